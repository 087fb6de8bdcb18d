/*
 * A full-screen dialog lets the user choose product filters: product types, vendors, tags (under
 * the "Filter By" key), product option values, a price range and an out-of-stock switch. The
 * result goes to the product list screen through its handler. display shows the dialog and stores
 * the incoming FilterParams in the companion, and onViewCreated reads it to restore the switch and
 * the slider. onCreateView builds a left-hand key list and one value adapter per list from
 * AppDataHolder, and tapping a key swaps which adapter the value list shows. Apply sends a new
 * FilterParams as message 1, Clear resets every selection and sends message 2, and both then
 * dismiss the dialog.
 */
package com.store.shopifydemostore.ui.product_list

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.slider.RangeSlider
import com.store.R
import com.store.databinding.DialogFilterNewDesignBinding
import com.store.shopifydemostore.adapter.FilterKeyAdapter
import com.store.shopifydemostore.adapter.FilterValueAdapter
import com.store.shopifydemostore.data_models.FilterData
import com.store.shopifydemostore.data_models.FilterKey
import com.store.shopifydemostore.data_models.FilterParams
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible
import java.util.Locale

class FilterDialogNewDesign : DialogFragment() {

    companion object {
        fun display(
            fragmentManager: FragmentManager,
            filterParams: FilterParams
        ): FilterDialogNewDesign {
            val fragment = FilterDialogNewDesign()
            fragment.show(fragmentManager, TAG)
            // show() commits its transaction asynchronously, so the view is not built yet, and
            // onViewCreated still sees this value even though it is assigned after show().
            selectedFilterParams = filterParams
            return fragment
        }

        val TAG = "filter_dialog"
        /**
         * Because this lives in the companion, one instance is shared by every dialog and outlives
         * dismissal. The switch listener writes into it directly.
         */
        var selectedFilterParams: FilterParams = FilterParams()
        var handler: Handler? = null
    }

    private lateinit var binding: DialogFilterNewDesignBinding
    var keyAdapter: FilterKeyAdapter? = null
    /**
     * minPrice and maxPrice default to the slider bounds. Only the slider change listener updates
     * them, and Apply sends whatever they hold.
     */
    var minPrice: Double = 1.0
    var maxPrice: Double = 3000.0
    var listKey: MutableList<FilterKey> = ArrayList()
    var listProductType: MutableList<FilterData> = ArrayList()
    var listVendor: MutableList<FilterData> = ArrayList()
    var listTag: MutableList<FilterData> = ArrayList()
    var adapterVendor: FilterValueAdapter? = null
    var adapterProductType: FilterValueAdapter? = null
    var adapterTag: FilterValueAdapter? = null
    var adapterOption: FilterValueAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this full-screen style and the MATCH_PARENT window layout in onStart, the dialog
        // covers the whole screen.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFilterNewDesignBinding.inflate(inflater, container, false)
        // fillKeyList reads binding and requireContext(), so it has to run after the inflate
        // above.
        fillKeyList()
        // The slider spans 1 to 3000 with both thumbs at the ends, which matches the minPrice and
        // maxPrice defaults and the two labels.
        binding.sliderPrice.setValues(1f, 3000f)
        binding.sliderPrice.setValueFrom(1f)
        binding.sliderPrice.setValueTo(3000f)
        binding.tvMinPrice.text = "$1"
        binding.tvMaxPrice.text = "$3000"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // This keeps the thumbs at least 50 apart, so a minimum of 100 allows a maximum no
            // lower than 150. If the call throws, the error is only logged and the slider works
            // without a separation.
            binding.sliderPrice.setMinSeparationValue(50F)
        }catch (e: Exception){
            e.printStackTrace()
        }

        // Labels are rounded to whole dollars, so 149.6 shows as "$150".
        binding.sliderPrice.setLabelFormatter { value: Float ->
            val v: String = try {
                "$" + String.format(Locale.US, "%.0f", value)
            } catch (e: Exception) {
                e.printStackTrace()
                "$$value"
            }
            v
        }

        // The listener is registered before the saved range is applied below, so a change reported
        // for that programmatic update also reaches minPrice and maxPrice.
        binding.sliderPrice.addOnChangeListener { slider: RangeSlider, value: Float, fromUser: Boolean ->
            val values = slider.values
            minPrice = String.format(Locale.US, "%.0f", values[0]).toDouble()
            maxPrice = String.format(Locale.US, "%.0f", values[1]).toDouble()

        }
        val filterParams = selectedFilterParams
        // A null value means no saved switch state, so the layout default and its track colour
        // stay as they are.
        if (filterParams.isOutOfStock != null) {
            binding.switchOutOfStock.isChecked = filterParams.isOutOfStock!!
            binding.switchOutOfStock.trackDrawable?.setColorFilter(
                BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            requireContext(),
                            if (filterParams.isOutOfStock!!) R.color.switch_on else R.color.switch_off
                        ),
                        BlendModeCompat.SRC_IN
                    )
            )
        }
        // The saved range is restored only when both bounds are present; if one is missing, both
        // thumbs stay at 1 and 3000.
        if (filterParams.minPrice != null && filterParams.maxPrice != null) {
            binding.sliderPrice.setValues(
                filterParams.minPrice!!.toFloat(),
                filterParams.maxPrice!!.toFloat()
            )
        }

        binding.switchOutOfStock.setOnCheckedChangeListener { compoundButton, selected ->
            selectedFilterParams.isOutOfStock = selected
            if (selected) {
                binding.switchOutOfStock.trackDrawable?.colorFilter =
                    BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.switch_on
                            ), BlendModeCompat.SRC_IN
                        );
            } else {
                binding.switchOutOfStock.trackDrawable?.colorFilter =
                    BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.switch_off
                            ), BlendModeCompat.SRC_IN
                        );
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvApply.setOnClickListener {
            // Apply builds a fresh object rather than editing selectedFilterParams. isInStock is
            // always sent as true.
            val filterParams = FilterParams()
            filterParams.isInStock = true
            filterParams.isOutOfStock = binding.switchOutOfStock.isChecked
            adapterProductType?.let { filterParams.productType = it.getCheckedValues() }
            adapterVendor?.let { filterParams.vendors = it.getCheckedValues() }
            adapterTag?.let { filterParams.tags = it.getCheckedValues() }
            filterParams.minPrice = minPrice
            filterParams.maxPrice = maxPrice
            // LinkedHashMap keeps the order of AppDataHolder.listOption, and every option gets an
            // entry, even an empty one. With options Size and Color and only Size "M" selected,
            // the map is {Size=[M], Color=[]}. When listOptionValue is empty, the map stays empty.
            val optionMap = LinkedHashMap<String, List<FilterData>>()
            if (AppDataHolder.listOptionValue.isNotEmpty()) {
                for (item in AppDataHolder.listOption) {
                    val list = ArrayList<FilterData>()
                    for (data in AppDataHolder.listOptionValue) {
                        if (item == data.key) {
                            // Option selection is read from the selected flags on the shared
                            // AppDataHolder objects, not from adapterOption, so it does not matter
                            // which option panel is showing.
                            if (data.selected) {
                                list.add(data)
                            }
                        }
                    }
                    optionMap[item] = list
                }
            }
            filterParams.optionMap = optionMap
            val msg = Message.obtain()
            msg.obj = filterParams
            // what = 1 means "apply" and carries the params in obj. The clear path below uses what
            // = 2 with no payload. If ProductListActivity.handler is null, the message is dropped.
            msg.what = 1
            ProductListActivity.handler?.sendMessage(msg)
            dismiss()
        }

        binding.tvClear.setOnClickListener {
            adapterVendor?.clearAllCheck()
            adapterProductType?.clearAllCheck()
            adapterTag?.clearAllCheck()
            // Option values are reset on the shared objects directly, because adapterOption only
            // covers the option that was last tapped.
            if (AppDataHolder.listOptionValue.isNotEmpty()) {
                for (data in AppDataHolder.listOptionValue) {
                    data.selected = false
                }
            }
            val msg = Message.obtain()
            msg.what = 2
            ProductListActivity.handler?.sendMessage(msg)
            dismiss()
        }
    }

    /**
     * The key list holds three fixed keys followed by one key per option name. The click handler
     * matches these exact strings, so relabelling a fixed key needs the same change in the when
     * below. An option named like a fixed key would open that fixed panel instead.
     */
    private fun fillKeyList() {
        listKey.clear()
        listKey.add(FilterKey("Product Type"))
        listKey.add(FilterKey("Vendor"))
        listKey.add(FilterKey("Filter By"))
        binding.rvValue.gone()
        if (AppDataHolder.listOption.isNotEmpty()) {
            for (value in AppDataHolder.listOption) {
                listKey.add(FilterKey(value))
            }
        }
        listProductType.clear()
        // addAll copies the references into the dialog's own list, so the adapter owns the list
        // but shares the FilterData items with AppDataHolder.
        listProductType.addAll(AppDataHolder.listProductType)
        // The item callbacks do nothing here. Checked values are collected only when Apply calls
        // getCheckedValues.
        adapterProductType = FilterValueAdapter(requireContext(), listProductType) { value, pos ->

        }
        listVendor.clear()
        listVendor.addAll(AppDataHolder.listVendor)
        adapterVendor = FilterValueAdapter(requireContext(), listVendor) { value, pos ->

        }
        listTag.clear()
        listTag.addAll(AppDataHolder.listProductTag)
        adapterTag = FilterValueAdapter(requireContext(), listTag) { value, pos ->

        }
        // The tag adapter set here is replaced by the product-type panel chosen at the end of this
        // method.
        binding.rvValue.adapter = adapterTag
        keyAdapter = FilterKeyAdapter(requireContext(), listKey) { value, pos ->
            when (value.key) {
                "Product Type" -> {
                    if (listProductType.isNotEmpty()) {
                        binding.tvFiltersNotFound.gone()
                        binding.rvValue.visible()
                        adapterProductType?.let { binding.rvValue.adapter = it }
                    } else {
                        binding.rvValue.gone()
                        binding.tvFiltersNotFound.visible()
                    }
                }
                "Vendor" -> {
                    if (listVendor.isNotEmpty()) {
                        binding.tvFiltersNotFound.gone()
                        binding.rvValue.visible()
                        adapterVendor?.let { binding.rvValue.adapter = it }
                    } else {
                        binding.tvFiltersNotFound.visible()
                        binding.rvValue.gone()
                    }
                }
                "Filter By" -> {
                    if (listTag.isNotEmpty()) {
                        binding.tvFiltersNotFound.gone()
                        binding.rvValue.visible()
                        adapterTag?.let { binding.rvValue.adapter = it }
                    } else {
                        binding.rvValue.gone()
                        binding.tvFiltersNotFound.visible()
                    }
                }
                // remaining keys are product options
                else -> {
                    // The value list is made visible before the emptiness check. If option values
                    // exist but none match this key, the user sees an empty list instead of the
                    // not-found text.
                    binding.rvValue.visible()
                    if (AppDataHolder.listOptionValue.isNotEmpty()) {
                        binding.tvFiltersNotFound.gone()
                        // A new adapter is built on each tap from the values whose key equals the
                        // tapped option name, so adapterOption always refers to the last option
                        // opened.
                        val list = AppDataHolder.listOptionValue.filter { it.key == value.key }
                            .toMutableList()
                        adapterOption =
                            FilterValueAdapter(
                                requireContext(),
                                list as MutableList<FilterData>
                            ) { optionValue, itemPos ->
                            }
                        binding.rvValue.adapter = adapterOption
                    } else {
                        binding.rvValue.gone()
                        binding.tvFiltersNotFound.visible()
                    }
                }
            }
        }
        binding.rvKey.adapter = keyAdapter
        // The first panel shown is the product types, which matches the first key in the list.
        if (listProductType.isNotEmpty()) {
            binding.tvFiltersNotFound.gone()
            binding.rvValue.visible()
            adapterProductType?.let { binding.rvValue.adapter = it }
        } else {
            binding.rvValue.gone()
            binding.tvFiltersNotFound.visible()
        }
    }


}
