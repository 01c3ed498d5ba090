package com.zaltabex.module_home.view.tab.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A row of tabs built from a list of infos, one of them selected.
 */
public interface IHiTabLayout<D> {

    void inflateInfo(@NonNull List<? extends D> infoList);

    void defaultSelected(@NonNull D defaultInfo);

    void addTabSelectedChangeListener(OnTabSelectedListener<D> listener);

    interface OnTabSelectedListener<D> {
        void onTabSelectedChange(int index, @Nullable D prevInfo, @NonNull D nextInfo);
    }
}
