/*
 * Keeps up to five recent search keywords as a JSON string array under LAST_SEARCH in the
 * ShopifyStore shared preferences. Each writer reads the whole list, changes it in memory and
 * writes it back with apply, so the write reaches disk asynchronously. Clearing stores an empty
 * string, which the readers treat the same as a missing entry.
 */
package com.store.shopifydemostore.ui.search_result

import android.content.Context

import com.google.gson.Gson

fun setLastSearch(context: Context, searchKeyword: String) = with(context) {
    val lastSearch = mutableListOf<String>()
    getSharedPreferences("ShopifyStore",  Context.MODE_PRIVATE)?.let {
        val lastSearchList = it.getString("LAST_SEARCH", "")
        if (!lastSearchList.isNullOrEmpty()) {
            lastSearch.addAll(Gson().fromJson(lastSearchList, Array<String>::class.java).toMutableList())
        }
    }
    // When full and the keyword is new, the oldest entry is dropped. For example, [a,b,c,d,e]
    // plus f gives [b,c,d,e,f]. An existing keyword is never moved to the end.
    if (!lastSearch.contains(searchKeyword)) {
        if (lastSearch.size >= 5) {
            lastSearch.removeAt(0)
        }
        lastSearch.add(searchKeyword)
    }
    val sharedPreference =  getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("LAST_SEARCH", Gson().toJson(lastSearch))
    editor.apply()
    editor.apply()
}

/**
 * Returns an empty list when nothing is stored or after clearLastSearch; the list is newly built,
 * so changing it leaves preferences untouched.
 */
fun Context.getLastSearch() : MutableList<String> {
    val lastSearch = mutableListOf<String>()
    getSharedPreferences("ShopifyStore",  Context.MODE_PRIVATE)?.let {
        val lastSearchList = it.getString("LAST_SEARCH", "")
        if (!lastSearchList.isNullOrEmpty()) {
            lastSearch.addAll(Gson().fromJson(lastSearchList, Array<String>::class.java).toMutableList())
        }
    }
    return lastSearch
}
/**
 * JvmName gives this overload its own JVM name so it does not clash with the extension, which also
 * compiles to a static getLastSearch(Context).
 */
@JvmName("getLastSearchOf") fun getLastSearch(context: Context) = context.getLastSearch()

fun removeKeyword(context: Context, keyword : String) = with(context) {
    val lastSearch = mutableListOf<String>()
    getSharedPreferences("ShopifyStore",  Context.MODE_PRIVATE)?.let {
        val lastSearchList = it.getString("LAST_SEARCH", "")
        if (!lastSearchList.isNullOrEmpty()) {
            lastSearch.addAll(Gson().fromJson(lastSearchList, Array<String>::class.java).toMutableList())
        }
    }
    // remove drops only the first match, and setLastSearch never adds a duplicate; an absent
    // keyword still rewrites the same list.
    if (lastSearch.isNotEmpty() && lastSearch.contains(keyword)) {
        lastSearch.remove(keyword)
    }
    val sharedPreference =  getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("LAST_SEARCH", Gson().toJson(lastSearch))
    editor.apply()
    editor.apply()
}

fun clearLastSearch(context: Context) = with(context) {
    val sharedPreference =  getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("LAST_SEARCH", "")
    editor.apply()
}
