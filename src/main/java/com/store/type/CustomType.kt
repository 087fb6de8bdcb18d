/*
 * Maps each GraphQL custom scalar name to a Kotlin class name; the input types here pass these
 * constants to writeCustom.
 */
package com.store.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
   DATETIME {
     override fun typeName(): String = "DateTime"

     override fun className(): String = "kotlin.Any"
   },
   DECIMAL {
     override fun typeName(): String = "Decimal"

     override fun className(): String = "kotlin.Any"
   },
   ID {
     override fun typeName(): String = "ID"

     override fun className(): String = "kotlin.String"
   }
}
