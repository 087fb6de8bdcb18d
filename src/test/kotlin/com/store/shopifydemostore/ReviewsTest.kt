/*
 * Runs one flow per review service: use rewrites the fetched config so that
 * thirdparty_reviews_settings names that service, then reviews opens ShowProductReview for a
 * product, waits until paging ends, checks a review that already exists is listed, and compares
 * the service's own summary with the stars listed. It then sends the write form twice, first
 * without a comment and then complete, and repeats the summary check with the new review included.
 * summary builds each service's repository directly, outside the activity, so its average and
 * count are a check that does not depend on what the screen did.
 */
package com.store.shopifydemostore

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.store.R
import com.store.shopifydemostore.api.response.ThirdPartyReviewSetting
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.repository.ConfigRepository
import com.store.shopifydemostore.reviews.judgeme.JudgeMeHelper
import com.store.shopifydemostore.reviews.judgeme.JudgeMeRepository
import com.store.shopifydemostore.reviews.judgeme.service.JudgeMeRetrofitBuilder
import com.store.shopifydemostore.reviews.stamped.StampedHelper
import com.store.shopifydemostore.reviews.stamped.StampedRepository
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryRequest
import com.store.shopifydemostore.reviews.stamped.service.StampedRetrofitBuilder
import com.store.shopifydemostore.reviews.yotpo.YotpoHelper
import com.store.shopifydemostore.reviews.yotpo.YotpoRepository
import com.store.shopifydemostore.reviews.yotpo.service.YotpoRetrofitBuilder
import com.store.shopifydemostore.ui.add_product_review.ShowProductReview
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Product reviews through each service the config's thirdparty_reviews_settings.app_name can name, against the
 * replacement services and the reviews in stubs/data/reviews.json: a product's average and count, its reviews on
 * ShowProductReview page by page, the write form's checks, and a new review sent and then listed.
 */
class ReviewsTest : AppTest() {
    /**
     * Each test gives a product id and the title of a review that service already holds for that
     * product.
     */
    @Test fun judgeMe() = reviews("judgeme", 2, "Love this jacket")
    @Test fun yotpo() = reviews("yotpo", 3, "Comfortable but narrow")
    @Test fun stamped() = reviews("stamped", 6, "Fits a whole weekend")

    /** The server's config with [service] as the review service. */
    private fun use(service: String): ThirdPartyReviewSetting {
        // Fetched straight from the ConfigRepository that Koin provides, because no splash screen
        // runs in these tests.
        val config = runBlocking { GlobalContext.get().get<ConfigRepository>().fetchConfig() }
        // Only app_name changes; the tokens and keys of the settings stay as the server sent them.
        val keys = config.global_settings!!.thirdparty_reviews_settings!!.copy(app_name = service)
        // Replaces the shared config so the activity built afterwards sees the chosen service.
        AppDataHolder.configResponse = config.copy(global_settings = config.global_settings!!.copy(thirdparty_reviews_settings = keys))
        AppDataHolder.themeColor = Color.BLUE
        AppDataHolder.themeTextColor = Color.WHITE
        // Returned so that summary reads the same keys the screen uses.
        return keys
    }

    /** Average and count of product [id] as the lists read them (Judge.me badge, Yotpo bottomline, Stamped badges). */
    private fun summary(keys: ThirdPartyReviewSetting, id: Long): Pair<Float, Int> = runBlocking {
        val shop = StoreProperties.shopDomain
        // Any name other than judgeme and yotpo is read as Stamped.
        when (keys.app_name) {
            "judgeme" -> Jsoup.parse(JudgeMeRepository(JudgeMeHelper(JudgeMeRetrofitBuilder.judgeMeService, JudgeMeRetrofitBuilder.judgeMeAddReviewService))
                .fetchReviewForProductList(keys.api_token!!, shop, id).body()!!.badge).getElementsByClass("jdgm-prev-badge")
                .run { attr("data-average-rating").toFloat() to attr("data-number-of-reviews").toInt() }
            "yotpo" -> YotpoRepository(YotpoHelper(YotpoRetrofitBuilder.yotpoService, YotpoRetrofitBuilder.yotpoCDNService))
                .getYotpoRatingAndCountForProduct(keys.public_key!!, "$id").body()!!.response.bottomline.run { average_score to total_reviews }
            else -> StampedRepository(StampedHelper(StampedRetrofitBuilder.stampedMeService)).getReviewSummaryForProductList(
                StampedReviewSummaryRequest(keys.public_key!!, listOf(StampedReviewSummaryRequest.ProductId("$id")), shop))
                .body()!![0].run { rating.toFloat() to count }
        }
    }

    /** Title and stars of each review the screen lists. */
    private fun ShowProductReview.listed() = perProductJudgeMeReview.map { it.title to it.rating } +
        productReviewsYotpo.map { it.title to it.score } + productReviewsStamped.map { it.reviewTitle to it.reviewRating }

    /** The service's average and count agree with the reviews listed. */
    private fun assertSummary(keys: ThirdPartyReviewSetting, id: Long, listed: List<Pair<String, Int>>) {
        val (average, count) = summary(keys, id)
        // The service's count must equal the number of reviews the screen listed.
        assertEquals(listed.size, count)
        // The mean of the listed stars must match the service's average within 0.01; stars 5, 4
        // and 4 give 4.333, so a reported average of 4.33 passes.
        assertEquals(listed.map { it.second }.average(), average.toDouble(), 0.01)
    }

    private fun reviews(service: String, id: Long, seeded: String) {
        val keys = use(service)
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowProductReview::class.java).putExtra("ProductId", "gid://shopify/Product/$id")
            .putExtra("productTitle", "Product $id").putExtra("productPrise", "$10.00")
        val a = Robolectric.buildActivity(ShowProductReview::class.java, intent).setup().get()
        // page > 1 makes sure at least one page was read before a false hasNextPage is taken to
        // mean loading is over.
        waitFor { a.page > 1 && !a.hasNextPage } // pages read until the first empty one
        // A snapshot of the list before posting, used below for the expected size and the first
        // summary check.
        val before = a.listed()
        assertTrue(seeded in before.map { it.first })
        // With reviews present, the empty-ratings view must stay hidden.
        assertEquals(View.GONE, a.binding.emptyRatings.visibility)
        assertSummary(keys, id, before)

        // The toolbar's add action opens the write form as a dialog.
        a.binding.toolbar.llAddAction.performClick()
        val form = ShadowDialog.getLatestDialog()
        fun type(field: Int, text: String) = form.findViewById<EditText>(field).setText(text)
        // nanoTime makes each run's title unique, so the review sent now can be told apart from
        // earlier ones.
        val title = "Kim on $service ${System.nanoTime()}"
        form.findViewById<RatingBar>(R.id.writeRate).rating = 4f
        type(R.id.edName, "Kim"); type(R.id.edEmail, "kim@mail.example"); type(R.id.edTitle, title)
        // Rating, name, email and title are all filled in at this point, so the comment is the
        // only field left empty.
        form.findViewById<View>(R.id.btnPost).performClick() // no comment: refused, nothing sent
        assertEquals(a.getString(R.string.alert_comment), ShadowToast.getTextOfLatestToast())
        // A refused form stays open, keeping what was typed for the second attempt.
        assertTrue(form.isShowing)
        type(R.id.edComment, "Does the job.")
        form.findViewById<View>(R.id.btnPost).performClick()
        // The list must grow by exactly one and paging must have ended again, both in the same
        // check.
        waitFor { a.listed().size == before.size + 1 && a.page > 1 && !a.hasNextPage }
        assertFalse(form.isShowing)
        assertEquals(title to 4, a.listed().first()) // newest first
        // The summary is checked again, now with the new review counted in the average.
        assertSummary(keys, id, a.listed())
    }
}
