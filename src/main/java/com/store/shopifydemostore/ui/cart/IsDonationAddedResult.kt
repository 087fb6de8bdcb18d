/*
 * Returns checkDonationAdded's Boolean to other extensions within this file.
 */
package com.store.shopifydemostore.ui.cart

private suspend fun CartActivity.isDonationAddedResult(): Boolean = checkDonationAdded()
