// Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
// serves: a pager that shows the adapter's items one page at a time (no auto-cycling; the app asks for none).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends ViewPager {
    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return (SliderViewAdapter<?>) getAdapter();
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        setAdapter(adapter);
    }
}
