/*
 * Holds one page of reviews together with its page number and page size.
 */
package com.store.shopifydemostore.reviews.judgeme.model

import java.util.ArrayList

data class ReviewResponce(val current_page: Int,
                          val per_page: Int,
                          val reviews: ArrayList<JudgeMeReview>)
