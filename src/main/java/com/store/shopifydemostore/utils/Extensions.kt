/*
 * Top-level helpers shared across screens: Kotlin extensions on Context, Activity, Dialog, View
 * and JSONObject. Where Java needs them, a @JvmName wrapper exposes each as a plain static
 * function. Theme helpers read the colour held in AppDataHolder (themeColor or the configResponse
 * theme_color string), pass it through isColorDark, and choose white or black foregrounds and
 * light or dark status-bar icons to match. The stock helpers scrape an inventory page from the
 * shop domain on a background coroutine and refill the shared AppDataHolder.variantWiseStock list.
 * getVariantStock later reads that list, so it returns an empty string until a fetch has filled
 * it. The rest covers toasts, snackbars, app restart, network and VPN checks, number and date
 * formatting, and asset reading.
 */
package com.store.shopifydemostore.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.store.R
import com.store.shopifydemostore.data_models.VariantStock
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.interfaces.StockCountInterface
import com.store.shopifydemostore.ui.product_detail.ProductDetailViewModel

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

import render.animations.Attention
import render.animations.Flip
import render.animations.Render

fun Context.showToast(msg:String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
@JvmName("showToastOf") fun showToast(context: Context, msg: String) = context.showToast(msg)

fun View.visible() { this.visibility = View.VISIBLE }
fun View.gone() { this.visibility = View.GONE }
@JvmName("visibleOf") fun visible(view: View) = view.visible()
@JvmName("goneOf") fun gone(view: View) = view.gone()
fun View.invisible() { this.visibility = View.INVISIBLE }

/**
 * App Restart
 * */
fun Context.restartApp() {
    val  packageManager = this.packageManager
    // getLaunchIntentForPackage returns this app's launcher entry. The !! below throws
    // NullPointerException if the package has no launch activity.
    val intent = packageManager.getLaunchIntentForPackage(this.packageName)
    val componentName = intent!!.component
    // makeRestartActivityTask builds an intent that clears the task and starts the launcher
    // activity as its new root.
    val mainIntent = Intent.makeRestartActivityTask(componentName)
    this.startActivity(mainIntent)
    // The process is killed right after the activity start is queued. All in-memory state,
    // AppDataHolder included, is lost and rebuilt by the fresh launch.
    Runtime.getRuntime().exit(0)
}

/**
 * Check whether the specified color is light or not. If attempts to change text and background colors then
 * if color is detected as a dark type then text color will be selected as white.
 * @param color - Argb color
 * @return true if specified color marked as dark
 * */
fun Context.isColorDark(color: Int): Boolean {
    // Perceived brightness weights green most, then red, then blue; the sum is scaled to 0..1 and
    // inverted. Example: pure red gives 1 - 0.299 = 0.701, so it is dark. Grey 128,128,128 gives
    // about 1 - 0.502 = 0.498, so it is not dark.
    val darkness =
        1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    // A darkness of exactly 0.5 counts as dark.
    return darkness >= 0.5
}

/**
 * Check whether the specified Context is available for Glide or not
 * @return true Context is available for Glide context
 * */
fun Context.isValidGlideContext(): Boolean {
    // Non-Activity contexts such as the application context are always reported valid. Only a
    // destroyed or finishing Activity is rejected, because Glide throws when a load is started for
    // one.
    if ((this is Activity)) {
        if (this.isDestroyed || this.isFinishing) {
            return false
        }
    }
    return true
}
@JvmName("isValidGlideContextOf") fun isValidGlideContext(context: Context) = context.isValidGlideContext()

@Suppress("DEPRECATION")
/**
 * Change color of status bar
 * @param color - color in int
 * */
fun Activity.setStatusBarColor(color: Int) {
    try {
        // A dark colour clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons draw light; a light
        // colour sets it so they draw dark. The and/or masking keeps every other visibility bit.
        window?.decorView?.apply {
            systemUiVisibility?.let {
                if (this@setStatusBarColor.isColorDark(color)) {
                    systemUiVisibility = it and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibility = it or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
        window?.statusBarColor = color
    } catch (e: Exception){
        // Any failure is only logged, so this call never throws to its caller.
        e.printStackTrace()
    }
}

@Suppress("DEPRECATION")
fun Activity.setStatusBarColor() {
    try {
        window?.decorView?.apply {
            systemUiVisibility?.let {
                // The config theme_color string is parsed here and again below. The !! throws when
                // configResponse or global_settings is null, and parseColor throws on an
                // unparsable string; the surrounding try catches both.
                val color = Color.parseColor(AppDataHolder.configResponse?.global_settings!!.theme_color)
                if (this@setStatusBarColor.isColorDark(color)) {
                    systemUiVisibility = it and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibility = it or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
        window?.statusBarColor = Color.parseColor(AppDataHolder.configResponse?.global_settings!!.theme_color)
    } catch (e: Exception){
        e.printStackTrace()
    }
}
@JvmName("setStatusBarColorOf") fun setStatusBarColor(activity: Activity) = activity.setStatusBarColor()

@Suppress("DEPRECATION")
fun Activity.hideStatusbar(){
    // Passing FLAG_FULLSCREEN as both value and mask turns on only that bit and leaves the other
    // window flags untouched.
    this.window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}

@Suppress("DEPRECATION")
fun Activity.transparentStatusBar() {
    // LAYOUT_STABLE plus LAYOUT_FULLSCREEN let content draw under the status bar. This assignment
    // replaces all earlier systemUiVisibility bits, including a light-status-bar flag set by
    // setStatusBarColor.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    // FLAG_TRANSLUCENT_STATUS must be off, because while it is set the window ignores
    // statusBarColor and the transparent colour below would not show.
    setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setWindowFlag(bits: Int, on: Boolean) {
    // Read-modify-write: the flags are changed on the attributes object, and assigning it back
    // through win.attributes applies them. Example: on = false with bits 0x4 turns flags 0x6 into
    // 0x2.
    val win = window
    val winParams = win.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        winParams.flags = winParams.flags and bits.inv()
    }

    win.attributes = winParams
}


/**
 * Change default icon color at runtime
 * @param imageView - [ImageView] in which we wish to change icon color
 * */
fun ImageView.changeThemeColor(imageView: ImageView) {
    // The receiver is ignored and the imageView argument gets the tint: white when the theme
    // colour is dark, black otherwise. SRC_IN colours only the icon's opaque pixels.
    if (imageView.context.isColorDark(AppDataHolder.themeColor)) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.context,android.R.color.white), PorterDuff.Mode.SRC_IN)
    } else {
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, android.R.color.black), PorterDuff.Mode.SRC_IN)
    }
}

fun TextView.changeThemeColor(textView: AppCompatTextView) {
    // As in the ImageView version, the argument rather than the receiver gets the white or black
    // text colour.
    if (textView.context.isColorDark(AppDataHolder.themeColor)) {
        textView.setTextColor(ContextCompat.getColor(textView.context,android.R.color.white))
    } else {
        textView.setTextColor(ContextCompat.getColor(textView.context, android.R.color.black))
    }
}

    /**
     * Paints the toolbar in the theme colour and gives its back, title, action, filter and cart
     * views one contrasting colour. The toolbar layout is expected to contain all five ids, since
     * each found view is used directly.
     */
    fun setToolbarColor(activity: Activity, toolbar: Toolbar, title: String = "", onBackClick:()->Unit) = with(activity) {
        toolbar.setBackgroundColor(AppDataHolder.themeColor)

        // Toolbar views
        val ivBack = toolbar.findViewById<AppCompatImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<AppCompatTextView>(R.id.tvTitle)
        val ivAction = toolbar.findViewById<AppCompatImageView>(R.id.ivAction)
        val ivFilter = toolbar.findViewById<AppCompatImageView>(R.id.ivFilter)
        val ivCart = toolbar.findViewById<AppCompatImageView>(R.id.ivCart)
        tvTitle.text = title
        if (this.isColorDark(AppDataHolder.themeColor)) {
            ivBack.setColorFilter(ContextCompat.getColor(this,android.R.color.white), PorterDuff.Mode.SRC_IN)
            tvTitle.setTextColor(ContextCompat.getColor(this,android.R.color.white))
            ivAction.setColorFilter(ContextCompat.getColor(this,android.R.color.white), PorterDuff.Mode.SRC_IN)
            ivFilter.setColorFilter(ContextCompat.getColor(this,android.R.color.white), PorterDuff.Mode.SRC_IN)
            ivCart.setColorFilter(ContextCompat.getColor(this,android.R.color.white), PorterDuff.Mode.SRC_IN)
        } else {
            ivBack.setColorFilter(ContextCompat.getColor(this,android.R.color.black), PorterDuff.Mode.SRC_IN)
            tvTitle.setTextColor(ContextCompat.getColor(this,android.R.color.black))
            ivAction.setColorFilter(ContextCompat.getColor(this,android.R.color.black), PorterDuff.Mode.SRC_IN)
            ivFilter.setColorFilter(ContextCompat.getColor(this,android.R.color.black), PorterDuff.Mode.SRC_IN)
            ivCart.setColorFilter(ContextCompat.getColor(this,android.R.color.black), PorterDuff.Mode.SRC_IN)
        }
        // Only the back icon gets a listener here. The action, filter and cart icons are coloured,
        // but their clicks are left to the caller.
        ivBack.setOnClickListener{ onBackClick.invoke() }
}
/**
 * Works like the Activity variant, but for a toolbar inside a Dialog, using the dialog's context.
 * It has no filter icon, so four views are tinted.
 */
fun setToolbarColor(dialog: Dialog, toolbar: Toolbar, title: String = "", onBackClick:()->Unit) = with(dialog) {
    toolbar.setBackgroundColor(AppDataHolder.themeColor)

    // Toolbar views
    val ivBack = toolbar.findViewById<AppCompatImageView>(R.id.ivBack)
    val tvTitle = toolbar.findViewById<AppCompatTextView>(R.id.tvTitle)
    val ivAction = toolbar.findViewById<AppCompatImageView>(R.id.ivAction)
    val ivCart = toolbar.findViewById<AppCompatImageView>(R.id.ivCart)
    tvTitle.text = title
    if (this.context.isColorDark(AppDataHolder.themeColor)) {
        ivBack.setColorFilter(ContextCompat.getColor(context,android.R.color.white), PorterDuff.Mode.SRC_IN)
        tvTitle.setTextColor(ContextCompat.getColor(context,android.R.color.white))
        ivAction.setColorFilter(ContextCompat.getColor(context,android.R.color.white), PorterDuff.Mode.SRC_IN)
        ivCart.setColorFilter(ContextCompat.getColor(context,android.R.color.white), PorterDuff.Mode.SRC_IN)
    } else {
        ivBack.setColorFilter(ContextCompat.getColor(context,android.R.color.black), PorterDuff.Mode.SRC_IN)
        tvTitle.setTextColor(ContextCompat.getColor(context,android.R.color.black))
        ivAction.setColorFilter(ContextCompat.getColor(context,android.R.color.black), PorterDuff.Mode.SRC_IN)
        ivCart.setColorFilter(ContextCompat.getColor(context,android.R.color.black), PorterDuff.Mode.SRC_IN)
    }
    ivBack.setOnClickListener{ onBackClick.invoke() }
}

@Suppress("DEPRECATION")
fun Dialog.setStatusBarColor() {
    window?.decorView?.apply {
        systemUiVisibility?.let {
            // Unlike the Activity versions, nothing is caught here: a null configResponse or a bad
            // theme_color string throws to the caller.
            if (this@setStatusBarColor.context.isColorDark(Color.parseColor(AppDataHolder.configResponse?.global_settings!!.theme_color))) {
                systemUiVisibility = it and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibility = it or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
    window?.statusBarColor = Color.parseColor(AppDataHolder.configResponse?.global_settings!!.theme_color)
}
@JvmName("setStatusBarColorOf") fun setStatusBarColor(dialog: Dialog) = dialog.setStatusBarColor()

/**
 * Generic extension function used to show action click snackbar
 * @param message - Snackbar message
 * @param clickListener - Snackbar action click listener
 * */
fun View.showActionSnackbar(message: String,actionName: String, clickListener: () -> Unit) {
    // The snackbar shows for LENGTH_LONG; tapping the action runs clickListener and the snackbar
    // then dismisses itself.
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .setAction(actionName) { clickListener() }.show()
}

/**
 * Generic extension function used to show snackbar
 * @param message - Snackbar message
 * */
fun View.showSnackbar(message: String) {
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

fun View.setThemeDrawable(unwrappedDrawable: Drawable){
    // Wrapping lets the DrawableCompat tint work on older API levels. An alpha of 50 out of 255
    // leaves the theme colour at about a fifth opacity, a faint tinted background.
    val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
    DrawableCompat.setTint(wrappedDrawable, AppDataHolder.themeColor)
    wrappedDrawable.alpha =50
    background = wrappedDrawable
}

fun ImageView.setThemeTint(){
    // Uses the same SRC_IN mode as changeThemeColor, but tints with the theme colour itself.
    this.setColorFilter(AppDataHolder.themeColor, PorterDuff.Mode.SRC_IN);
}

/**
 * Converts recursively to plain Kotlin values: nested objects become maps, arrays become lists,
 * and JSONObject.NULL becomes null. Every other value is kept as get returns it.
 */
fun JSONObject.toMap(): Map<String, *> = keys().asSequence().associateWith {
    var value: Any? = get(it)

    if (value is JSONArray) {
        val array = value
        // Each array element is keyed by its index as a string, and the map is rewrapped as a
        // JSONObject. The recursive toMap then also converts nested objects, arrays and nulls
        // inside the array, and only the values are kept, as a list. Example: {"a":[1,{"b":null}]}
        // maps a to a list of 1 and a map of b to null.
        val map = (0 until array.length()).associate { Pair(it.toString(), array.get(it)) }
       val itt =  JSONObject(map).toMap().values.toList()
        value = itt
    } else if (value is JSONObject) {
        value = value.toMap()
    } else if (value == JSONObject.NULL) {
        value = null
    }
    value
}

/*Fetch variant number wise stocks*/
fun Context.fetchVariantWiseStock(productHandle: String?, productDetailViewModel: ProductDetailViewModel):Job?{
    // Returns null and starts nothing when productHandle is null; otherwise it returns the
    // launched Job so the caller can cancel it.
    return productHandle?.let {
        // GlobalScope ties the fetch to no screen, so it keeps running after the caller is gone
        // unless the returned Job is cancelled.
        GlobalScope.launch(Dispatchers.IO) {
            var doc: Document? = null

            // Any network or parse failure yields a null document, which leaves the stored stock
            // list unchanged.
            doc = try{
                Jsoup.connect("https://" + StoreProperties.shopDomain + "/pages/load-reviews/" + productHandle)
                    .header("User-Agent", "Mozilla/5.0")
                    .get()
            } catch (e: Exception){
                null
            }

            val mainInventoryDiv = doc?.getElementsByClass("main_inventory_div")?.firstOrNull()
            // The shared list is cleared only when the div exists, so a failed page, or one
            // without the div, keeps the previous stock entries.
            if(mainInventoryDiv!=null){
                //Clear Old Stock Ids
                AppDataHolder.variantWiseStock.clear()

                val stocks: Elements = mainInventoryDiv.getElementsByClass("inventory_qty")
                for (stock in stocks) {
                    // Each inventory_qty element adds one entry: its data_id attribute becomes the
                    // variant ID and its text becomes the stock. A missing data_id gives an empty
                    // ID, which never matches a non-empty id in getVariantStock.
                    AppDataHolder.variantWiseStock.add(VariantStock(stock.attr("data_id"),stock.text()))
                }
            }
        }
    }
}

/**
 * Performs the same scrape for a collection page while reporting progress to stockCountInterface.
 * fetchingStart runs on the calling thread before launch; fetchingCompleted or fetchingError then
 * runs on the IO thread. Implementations that touch views need to post to the main thread.
 */
fun Context.fetchVariantWiseStockForCollection(collection_handle: String?,stockCountInterface: StockCountInterface?):Job?{
    return collection_handle?.let {
        stockCountInterface?.fetchingStart()
        GlobalScope.launch(Dispatchers.IO) {
            val doc: Document? = try{
                Jsoup.connect("https://" + StoreProperties.shopDomain + "/pages/load-reviews/collection_" + collection_handle)
                    .header("User-Agent", "Mozilla/5.0")
                    .get()
            } catch (e: Exception){
                // A thrown fetch reports the error here. The document is then null, so the else-if
                // below does not report it a second time.
                stockCountInterface?.fetchingError()
                null
            }
            val mainInventoryDiv = doc?.getElementsByClass("main_inventory_div")?.firstOrNull()
            if(mainInventoryDiv!=null){
                //Clear Old Stock Ids
                AppDataHolder.variantWiseStock.clear()

                val stocks: Elements = mainInventoryDiv.getElementsByClass("inventory_qty")
                for (stock in stocks) {
                    AppDataHolder.variantWiseStock.add(VariantStock(stock.attr("data_id"),stock.text()))
                }
                // Completion is reported even when the div holds no inventory_qty elements, which
                // leaves the list empty.
                stockCountInterface?.fetchingCompleted()
            } else if(doc!=null){
                // A page that loaded but lacks main_inventory_div is also reported as an error,
                // and the old list is kept.
                stockCountInterface?.fetchingError()
            }
        }
    }
}

fun Context.getVariantStock(variantId: String?):String{
    var stock = ""
    //Get variant stocks
    if(variantId!=null && AppDataHolder.variantWiseStock.isNotEmpty()){
        for (variantStock in AppDataHolder.variantWiseStock){
            if(variantStock.variantID==variantId){
                stock=variantStock.stock ?: ""
                break
            }
        }
    }

    return stock
}
@JvmName("getVariantStockOf") fun getVariantStock(context: Context, variantId: String?) = context.getVariantStock(variantId)



fun Context.setClickedCollectionHandle(collectionHandle: String) {
    // The value is stored under the key SelectedCollectionHandle in the private ShopifyStore
    // preferences file. apply writes to disk asynchronously, but later reads in this process see
    // the new value at once.
    val sharedPref = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
    with (sharedPref.edit()) {
        putString("SelectedCollectionHandle", collectionHandle)
        apply()
    }
}
@JvmName("setClickedCollectionHandleOf") fun setClickedCollectionHandle(context: Context, collectionHandle: String) = context.setClickedCollectionHandle(collectionHandle)


/**
 * Keeps only the characters for which isDigit is true, so "A1-b2 3" gives "123". Unicode digits
 * from other scripts also pass.
 */
fun String.getDigitsOnly() = filter { it.isDigit() }

fun Context.readJsonAsset(fileName: String): String {
    val inputStream = assets.open(fileName)
    // The buffer is sized from available(), filled by a single read, then decoded as UTF-8.
    // assets.open throws IOException when fileName does not exist.
    val size: Int = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer, Charsets.UTF_8)
}

fun Context.roundOffDecimal(number: Double): Double? {
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
    // CEILING rounds toward positive infinity at two decimals. Example: 2.341 formats as "2.35"
    // and returns 2.35, -2.349 returns -2.34, and 3.0 formats as "3" and parses back to 3.0.
    df.roundingMode = RoundingMode.CEILING
    return df.format(number).toDouble()
}
@JvmName("roundOffDecimalOf") fun roundOffDecimal(context: Context, number: Double) = context.roundOffDecimal(number)




fun Context.startAnimation(view: View){
    val r = Render(this)
    var animation = Attention.Bounce(view)
    // Both when subjects are fixed strings, so Bounce and the 5-second branch (timer 5000) are the
    // ones always chosen.
    when("bounce".lowercase()) {
        "bounce"->animation = Attention.Bounce(view)
        "flash"->animation = Attention.Flash(view)
        "flipinx"->animation = Flip.InX(view)
        "flipiny"->animation =Flip.InY(view)
        "flip"->animation =Flip.InX(view)
        "pulse"->animation = Attention.Pulse(view)
    }

    var timer = 1000
    when("animate every 5 seconds".lowercase()) {
        "animate continuously"->timer = 15 * 60 * 1000
        "animate every 15 seconds"->timer = 15 * 1000
        "animate every 10 seconds"->timer = 10 * 1000
        "animate every 5 seconds"->timer = 5 * 1000
    }

    // The animation plays once immediately, before the timer starts.
    r.setAnimation(animation)
    r.start()

    val time = (timer).toLong()

    // The timer restarts the same Render roughly every 900 ms until the 5000 ms run out, and its
    // first tick comes right after start. onFinish does nothing, so the view simply stops after
    // its last bounce.
    object : CountDownTimer(time, 900) {
        override fun onTick(millisUntilFinished: Long) {
            r.start()
        }

        override fun onFinish() {

        }
    }.start()
}

fun Context.getEmojiByUnicode(unicode: Int): String {
    // Character.toChars turns a code point into UTF-16 chars. Code points above 0xFFFF become a
    // two-char surrogate pair, and an invalid code point throws IllegalArgumentException.
    return String(Character.toChars(unicode))
}

fun Context.getTodayDatesAndLastDateFromDaysCount(days: Long): Pair<String, String> {
    // The first value is tomorrow's date and the second is that date minus days, both as
    // yyyy-MM-dd in the device time zone. With days = 7 the pair is tomorrow and six days ago.
    val today = LocalDate.now().plusDays(1)
    val lastDate = today.minusDays(days)
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val todayDate = today.format(formatter)
    val lastDateInFormat = lastDate.format(formatter)
    return Pair(todayDate, lastDateInFormat)
}

fun Activity.showCustomSnackBar(rootView: View, message: String, productImage:String? = null, spannableString: SpannableString? = null) {
    // The snackbar is built with empty text and indefinite length, so it stays until btnClose
    // dismisses it. The custom promotional_snackbar view is added at index 0 of the snackbar
    // layout, over a transparent background.
    val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE)
    val layoutInflater = this.layoutInflater
    // The view is inflated with no parent, so layout params from the root tag of
    // promotional_snackbar are not applied.
    val snackbarView = layoutInflater.inflate(R.layout.promotional_snackbar, null)
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)
    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    val tvMessage = snackbarView.findViewById<TextView>(R.id.tvMessage)
    val btnClose = snackbarView.findViewById<ImageView>(R.id.btnClose)
    val ivOrder = snackbarView.findViewById<ImageView>(R.id.ivOrder)

    // The image is loaded only for a non-empty URL; otherwise ivOrder keeps whatever the layout
    // gives it.
    if (productImage != null && productImage.isNotEmpty()) {
        Glide.with(this).load(productImage).diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.placeholder).into(ivOrder)
    }

    tvMessage.text = message
    // A non-null spannableString replaces the plain message set just above.
    spannableString?.let { tvMessage.text = it }
    btnClose.setOnClickListener {
        snackbar.dismiss()
    }

    // The padding is in raw pixels, not dp.
    snackbarLayout.setPadding(14, 14, 14, 14)
    snackbarLayout.addView(snackbarView, 0)
    snackbar.show()
}

fun Context.getCurrentTime():String{
    val date = Date(System.currentTimeMillis())
    // The result has seconds precision in local wall-clock time, with no milliseconds and no zone
    // or offset.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    return sdf.format(date)
}

fun Context.isVPNConnected(): Boolean {
    val cm = getSystemService(ConnectivityManager::class.java)
        // Returns false when there is no active network or its capabilities are unavailable.
        // Returns true only when that active network carries a VPN transport.
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
}
@JvmName("isVPNConnectedOf") fun isVPNConnected(context: Context) = context.isVPNConnected()

fun Activity.showVPNConnectedDialog(){
    // The dialog cannot be cancelled by back or an outside touch. Both OK and any dismissal call
    // finishAffinity, which closes this activity and those below it in the task.
    val builder = MaterialAlertDialogBuilder(this,R.style.AlertDialogTheme)
    builder.setTitle("VPN Detected!")
    builder.setCancelable(false)
    builder.setMessage(resources.getString(R.string.vpn_message))
    builder.setPositiveButton("OK") { dialog, which ->
        finishAffinity()
    }
    builder.setOnDismissListener {
        finishAffinity()
    }
    builder.show()
}

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Only cellular, Wi-Fi and Ethernet count; any other transport, or no active network, returns
    // false. The check looks at the transport only, not at whether the network has validated
    // internet access.
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
    if (capabilities != null) {
        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                return true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                return true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                return true
            }
        }
    }
    return false
}
@JvmName("isNetworkConnectedOf") fun isNetworkConnected(context: Context) = context.isNetworkConnected()

fun Context.showNoInternetToast(){
    showToast(getString(R.string.no_internet_connection))
}
@JvmName("showNoInternetToastOf") fun showNoInternetToast(context: Context) = context.showNoInternetToast()
