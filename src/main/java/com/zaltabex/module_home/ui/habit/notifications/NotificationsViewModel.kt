/*
 * Exposes the Music list for the selected category number, read from the database. Each new _type
 * value makes switchMap swap in the matching dao query, turned into LiveData so later changes in
 * the data keep reaching observers.
 */
package com.zaltabex.module_home.ui.habit.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.zaltabex.module_home.ui.habit.notifications.bean.Music
import com.zaltabex.module_home.ui.habit.notifications.db.MusicDatabase

// 音乐列表ViewModel
class NotificationsViewModel : ViewModel() {
    val _type: MutableLiveData<Int> = MutableLiveData()
    val result: LiveData<List<Music>> = Transformations.switchMap(_type) {
        liveData {
            // Values 1 to 5 each pick one query; any other value emits nothing, so result keeps
            // its last list.
            when (it) {
                1 -> emitSource(MusicDatabase.getInstance().dao().getErgeList().asLiveData())
                5 -> emitSource(MusicDatabase.getInstance().dao().getYinxiongList().asLiveData())
                2 -> emitSource(MusicDatabase.getInstance().dao().getGuoxueList().asLiveData())
                3 -> emitSource(MusicDatabase.getInstance().dao().getShaoerList().asLiveData())
                4 -> emitSource(MusicDatabase.getInstance().dao().getGongzhugushiList().asLiveData())
            }
        }
    }

    init {
        // postValue hands the first type, 1, to the main thread, so the first list arrives only
        // after that; setType also uses postValue, so it can be called from any thread.
        _type.postValue(1)
    }

    fun setType(type: Int) {
        _type.postValue(type)
    }
}
