/*
 * Shows a full-screen dialog of product filter choices and sends the chosen filters back to the
 * product list. display() stores the incoming FilterParams in a companion field, and onViewCreated
 * reads that field to pre-set the stock checkboxes and the price slider. fillKeyList builds the
 * left-hand key list and the value adapters from AppDataHolder, and tapping a key switches which
 * panel or adapter is shown. Apply gathers the checkbox, slider, adapter and option selections
 * into a new FilterParams and posts it to ProductListActivity.handler with what = 1. Clear
 * unchecks the values and posts what = 2, and both buttons then dismiss the dialog.
 */
package com.store.shopifydemostore.ui.product_list

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.store.R
import com.store.databinding.DialogFilterNewBinding
import com.store.shopifydemostore.adapter.FilterKeyAdapter
import com.store.shopifydemostore.adapter.FilterValueAdapter
import com.store.shopifydemostore.data_models.FilterData
import com.store.shopifydemostore.data_models.FilterKey
import com.store.shopifydemostore.data_models.FilterParams
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible
import java.util.Locale

class FilterDialogNew : DialogFragment() {
    /**
     * Holds the slider's lower thumb rounded to whole dollars. Only the slider change listener
     * updates it, and Apply sends it, so it stays 1.0 if that listener never runs.
     */
    var minPrice = 1.0 //min price in range slider
    var maxPrice = 3000.0 // max price in range slider

    /**
     * List of filter key ( navigation list)
     * ex: Availability,price,vendor,Product type,option(color,size,with,material etc..)
     */
    var listKey: MutableList<FilterKey> = ArrayList()
    /**
     * Created in fillKeyList and bound to rvKey; its click callback decides which value panel is
     * visible.
     */
    var keyAdapter: FilterKeyAdapter? = null
    /**
     * The three value lists are fresh copies of AppDataHolder lists, cleared and refilled on each
     * fillKeyList call.
     */
    var listProductType: MutableList<FilterData> = ArrayList()
    var adapterProductType: FilterValueAdapter? = null
    var listVendor: MutableList<FilterData> = ArrayList()
    var listTag: MutableList<FilterData> = ArrayList()
    var adapterVendor: FilterValueAdapter? = null
    var adapterTag: FilterValueAdapter? = null
    /**
     * Replaced by a new adapter every time an option key is tapped, holding only that option's
     * values.
     */
    var adapterOption: FilterValueAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // By onStart the shown dialog has a window, so stretching it to MATCH_PARENT makes the
            // dialog fill the screen.
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before fillKeyList runs, because that method reads binding
        // views.
        binding = DialogFilterNewBinding.inflate(inflater, container, false)

        //fill suggestion key list i.e: Availability,price,vendor,Product type,option(color,size,with,material etc..)
        fillKeyList()

        //Slider set range value min 1 and max 3000
        binding.sliderPrice.setValues(1f, 3000f)
        binding.sliderPrice.valueFrom = 1f
        binding.sliderPrice.valueTo = 3000f

        // These labels match the slider's initial 1–3000 range; later slider moves do not update
        // them in this class.
        binding.tvMinPrice.text = "$" + "1"
        binding.tvMaxPrice.text = "$" + "3000"
        return binding.root
    }

    companion object {
        val TAG = "filter_dialog"
        var handler: Handler? = null
        /**
         * Static state shared by all instances: the most recent display() call overwrites it, and
         * onViewCreated reads it.
         */
        var selectedFilterParams = FilterParams()

        /**
         * Display Filter list dialog with given selected filter params
         *
         * @param fragmentManager FragmentManager to display the dialog
         */
        fun display(
            fragmentManager: FragmentManager,
            filterParams: FilterParams
        ): FilterDialogNew {
            val dialogFusedSearchFragment = FilterDialogNew()
            dialogFusedSearchFragment.show(fragmentManager, TAG)
            // show() commits its fragment transaction asynchronously, so this assignment happens
            // before the new dialog's onViewCreated reads selectedFilterParams.
            selectedFilterParams = filterParams
            return dialogFusedSearchFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Keeps the two thumbs at least 50 apart; any exception here is only logged and the
            // slider still works.
            binding.sliderPrice.setMinSeparationValue(50f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //slider label format$
        binding.sliderPrice.setLabelFormatter { value: Float ->
            try {
                // "%.0f" rounds to a whole number, e.g. 149.6 becomes "$150"; if formatting fails
                // the raw float is shown, e.g. "$149.6".
                return@setLabelFormatter "$" + String.format(Locale.US, "%.0f", value)
            } catch (e: Exception) {
                e.printStackTrace()
                return@setLabelFormatter "$$value"
            }
        }

        //price range selection
        binding.sliderPrice.addOnChangeListener { slider, value, fromUser ->
            val minValue: Double = String.format(Locale.US, "%.0f", slider.values[0]).toDouble()
            val maxValue: Double = String.format(Locale.US, "%.0f", slider.values[1]).toDouble()
            minPrice = minValue
            maxPrice = maxValue
        }

        //display selected filer parma on UI
        val selectedParams = selectedFilterParams
        // Becomes true when either stock flag in the saved params is true.
        var isFilter = false

        //1. Availability
        if (selectedParams.isInStock != null) {
            // A null flag leaves the checkbox in its layout default state.
            val inStock = selectedParams.isInStock!!
            binding.cbInStock.isChecked = inStock
            if (inStock) {
                isFilter = true
            }
        }

        if (selectedParams.isOutOfStock != null) {
            val outOfStock = selectedParams.isOutOfStock!!
            binding.cbOutOfStock.isChecked = outOfStock
            if (outOfStock) {
                isFilter = true
            }
        }
        showHideIndicator("Availability", isFilter)


        //2. Price
        if (selectedParams.minPrice != null && selectedParams.maxPrice != null) {
            // Both bounds must be non-null; if either is missing the slider keeps its 1–3000
            // values.
            val minPrice = selectedParams.minPrice!!
            val maxPrice = selectedParams.maxPrice!!
            binding.sliderPrice.setValues(minPrice.toFloat(), maxPrice.toFloat())
            if (minPrice == 1.0 && maxPrice == 3000.0) {
                showHideIndicator("Price", true)
            } else {
                showHideIndicator("Price", false)
            }
        }

        binding.ivClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        binding.tvApply.setOnClickListener(View.OnClickListener {
            // A new object each time, so any field not set below keeps FilterParams' default.
            val filterParams = FilterParams()
            val inStock = binding.cbInStock.isChecked
            filterParams.isInStock = inStock
            val outOfStock = binding.cbOutOfStock.isChecked
            filterParams.isOutOfStock = outOfStock
            // These adapters are null only if fillKeyList has not run; when present, only their
            // checked values are sent.
            if (adapterProductType != null) {
                val list1 = adapterProductType!!.getCheckedValues()
                filterParams.productType = list1
            }
            if (adapterVendor != null) {
                val list2 = adapterVendor!!.getCheckedValues()
                filterParams.vendors = list2
            }
            if (adapterTag != null) {
                val list3 = adapterTag!!.getCheckedValues()
                filterParams.tags = list3
            }
            filterParams.minPrice = minPrice //send min price 1 default
            filterParams.maxPrice = maxPrice //send max price 3000 default


            //3. option ( ex : color,size,matrial etc..)
            val optionMap: MutableMap<String, List<FilterData>> =
                LinkedHashMap()
            // Option selections are read from the selected flags on AppDataHolder.listOptionValue,
            // not from adapterOption, so choices made under every option key are included.
            if (!AppDataHolder.listOptionValue.isEmpty()) {

                //create map of option key: color: [red,yello]. ex: key: color, value: red,yello
                for (key in AppDataHolder.listOption) {
                    val optionData: MutableList<FilterData> = java.util.ArrayList()
                    for (data in AppDataHolder.listOptionValue) {
                        if (key == data.key) {
                            if (data.selected) {
                                optionData.add(data)
                            }
                        }
                    }
                    // An option with no selected values is still added, mapped to an empty list.
                    optionMap[key] = optionData
                }
            }
            filterParams.optionMap = (optionMap)


            //send message to product list activity with selected filter params
            val msg = Message.obtain()
            msg.obj = filterParams //obj is FilterParam
            msg.what = 1
            // If the activity's handler is null, no message is sent but the dialog is still
            // dismissed.
            ProductListActivity.handler?.sendMessage(msg)
            dismiss()
        })

        //clear all filter option key, price, value etc
        binding.tvClear.setOnClickListener(View.OnClickListener {
            // Resets the value adapters and the shared option flags; the stock checkboxes and the
            // slider are not changed here.
            adapterVendor?.clearAllCheck()
            adapterProductType?.clearAllCheck()
            adapterTag?.clearAllCheck()
            if (!AppDataHolder.listOptionValue.isEmpty()) {
                for (data in AppDataHolder.listOptionValue) {
                    data.selected = false
                }
            }
            val msg = Message.obtain()
            // what = 2 carries no obj and signals that all filters were cleared.
            msg.what = 2
            ProductListActivity.handler?.sendMessage(msg)

            dismiss()
        })
    }

    private fun showHideIndicator(key: String, isFilter: Boolean) {
    }

    /**
     * Five fixed keys come first, then one key per AppDataHolder option name. The initial view
     * shows the Availability panel with rvValue hidden.
     */
    private fun fillKeyList() {
        listKey.clear()
        listKey.add(FilterKey("Availability"))
        listKey.add(FilterKey("Price"))
        listKey.add(FilterKey("Product Type"))
        listKey.add(FilterKey("Vendor"))
        listKey.add(FilterKey("Filter By"))
        visible(binding.llAvailability)
        gone(binding.rvValue)
        if (!AppDataHolder.listOption.isEmpty()) {
            for (optionName in AppDataHolder.listOption) {
                listKey.add(FilterKey(optionName))
            }
        }
        listProductType.clear()
        listProductType.addAll(AppDataHolder.listProductType)
        // The item callbacks are empty; the selection is read later through getCheckedValues on
        // Apply.
        adapterProductType = FilterValueAdapter(requireContext(), listProductType, { checked, position ->
        })
        listVendor.clear()
        listVendor.addAll(AppDataHolder.listVendor)
        adapterVendor = FilterValueAdapter(requireContext(), listVendor, { checked, position ->

        })
        listTag.clear()
        listTag.addAll(AppDataHolder.listProductTag)
        adapterTag = FilterValueAdapter(requireContext(), listTag, { checked, position ->

        })
        // rvValue starts with the tag adapter attached but hidden until a key is tapped.
        binding.rvValue.adapter = adapterTag
        // Panels are chosen by comparing the key's text, so an option whose name equals a fixed
        // key such as "Price" goes to that fixed branch instead of the option branch.
        keyAdapter = FilterKeyAdapter(requireContext(), listKey, { key, position ->
            when (key.key) {
                "Availability" -> {
                    gone(binding.tvFiltersNotFound)
                    visible(binding.llAvailability)
                    gone(binding.llPrice)
                    gone(binding.rvValue)
                }
                "Price" -> {
                    gone(binding.tvFiltersNotFound)
                    visible(binding.llPrice)
                    gone(binding.llAvailability)
                    gone(binding.rvValue)
                }
                "Vendor" -> {
                    gone(binding.llPrice)
                    gone(binding.llAvailability)
                    if (!listVendor.isEmpty()) {
                        gone(binding.tvFiltersNotFound)
                        visible(binding.rvValue)
                        adapterVendor?.let { adapter ->
                            binding.rvValue.adapter = adapter
                        }
                    } else {
                        visible(binding.tvFiltersNotFound)
                        gone(binding.rvValue)
                    }
                }
                "Product Type" -> {
                    gone(binding.llPrice)
                    gone(binding.llAvailability)
                    if (!listProductType.isEmpty()) {
                        gone(binding.tvFiltersNotFound)
                        visible(binding.rvValue)
                        adapterProductType?.let { adapter ->
                            binding.rvValue.adapter = adapter
                        }
                    } else {
                        gone(binding.rvValue)
                        visible(binding.tvFiltersNotFound)
                    }
                }
                "Filter By" -> {
                    gone(binding.llPrice)
                    gone(binding.llAvailability)
                    if (!listTag.isEmpty()) {
                        gone(binding.tvFiltersNotFound)
                        visible(binding.rvValue)
                        adapterTag?.let { adapter ->
                            binding.rvValue.adapter = adapter
                        }
                    } else {
                        gone(binding.rvValue)
                        visible(binding.tvFiltersNotFound)
                    }
                }

                else -> {
                    gone(binding.llPrice)
                    gone(binding.llAvailability)
                    visible(binding.rvValue)
                    if (!AppDataHolder.listOptionValue.isEmpty()) {
                        gone(binding.tvFiltersNotFound)
                        val optionValueList = AppDataHolder.listOptionValue
                        // The new list holds the same FilterData objects as AppDataHolder, so the
                        // selected flags set through this adapter are the ones Apply and Clear
                        // read.
                        val optionData: MutableList<FilterData> = java.util.ArrayList()
                        for (optionValue in optionValueList) {
                            if (optionValue.key == key.key) {
                                optionData.add(optionValue)
                            }
                        }
                        adapterOption = FilterValueAdapter(requireContext(), optionData, { checked, position ->
                        })
                        binding.rvValue.adapter = adapterOption
                    } else {
                        visible(binding.tvFiltersNotFound)
                    }
                }
            }
        })
        // Setting the adapter last means listKey is fully filled before rvKey shows it.
        binding.rvKey.adapter = keyAdapter
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFilterNewBinding
}
