/*
 * Keeps a horizontally scrolling strip of tabs in step with a list of HiTabTopInfo. inflateInfo
 * rebuilds one hi_tab_top binding per info inside a single LinearLayout and clears the selection.
 * defaultSelected is reached directly or from a tab's click; it moves the selection, recolours
 * every tab, scrolls the chosen tab toward the centre and notifies the listeners. infoList and
 * tabs are parallel lists: index i of one always belongs to index i of the other.
 */
package com.zaltabex.module_home.view.tab.top;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zaltabex.module_home.databinding.HiTabTopBinding;
import com.zaltabex.module_home.view.tab.common.IHiTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of tabs, each drawn from hi_tab_top. The selected tab shows its
 * selected colour and indicator, the others their default colour.
 */
public class HiTabTopLayout extends HorizontalScrollView implements IHiTabLayout<HiTabTopInfo<?>> {
    /**
     * Sole child of the scroll view; it holds the tab roots in info order, so getChildAt(0)
     * reaches them.
     */
    private final LinearLayout row;
    private final List<HiTabTopInfo<?>> infoList = new ArrayList<>();
    private final List<HiTabTopBinding> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener<HiTabTopInfo<?>>> listeners = new ArrayList<>();
    /**
     * Null before any selection and again after each inflateInfo; showSelection compares it by
     * identity.
     */
    private HiTabTopInfo<?> selectedInfo;

    public HiTabTopLayout(Context context) {
        this(context, null);
    }

    public HiTabTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void inflateInfo(@NonNull List<? extends HiTabTopInfo<?>> infos) {
        infoList.clear();
        infoList.addAll(infos);
        tabs.clear();
        row.removeAllViews();
        selectedInfo = null;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HiTabTopInfo<?> info : infos) {
            // attachToRoot true adds the tab's root to row here, so the children of row stay in
            // the same order as tabs and infoList.
            HiTabTopBinding tab = HiTabTopBinding.inflate(inflater, row, true);
            tab.tvName.setText(info.getName());
            // A click goes through defaultSelected, so a tapped tab and a tab selected in code
            // behave the same.
            tab.getRoot().setOnClickListener(v -> defaultSelected(info));
            tabs.add(tab);
        }
        // selectedInfo was just reset to null, so this paints every tab in its default colour with
        // the indicator hidden.
        showSelection();
    }

    @Override
    public void defaultSelected(@NonNull HiTabTopInfo<?> nextInfo) {
        int index = infoList.indexOf(nextInfo);
        // An info that is not in the list is ignored. Reselecting the current info does nothing
        // and fires no listener.
        if (index < 0 || nextInfo == selectedInfo) {
            return;
        }
        HiTabTopInfo<?> prevInfo = selectedInfo;
        selectedInfo = nextInfo;
        showSelection();
        View tab = tabs.get(index).getRoot();
        // Scroll x that centres the tab. For example, tab left 300, tab width 100 and view width
        // 500 give 300 - (500 - 100) / 2 = 100. A tab near the start gives a negative x.
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        // Iterates over a copy, so a listener can add listeners during its callback without a
        // ConcurrentModificationException.
        for (OnTabSelectedListener<HiTabTopInfo<?>> listener : new ArrayList<>(listeners)) {
            listener.onTabSelectedChange(index, prevInfo, nextInfo);
        }
    }

    @Override
    public void addTabSelectedChangeListener(OnTabSelectedListener<HiTabTopInfo<?>> listener) {
        listeners.add(listener);
    }

    private void showSelection() {
        for (int i = 0; i < tabs.size(); i++) {
            HiTabTopInfo<?> info = infoList.get(i);
            boolean selected = info == selectedInfo;
            HiTabTopBinding tab = tabs.get(i);
            // Both colours are cast to Integer, so each info's Color must be an Integer at runtime
            // or this throws ClassCastException.
            tab.tvName.setTextColor((Integer) (selected ? info.getSelectedColor() : info.getDefaultColor()));
            tab.tabTopIndicator.setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }
}
