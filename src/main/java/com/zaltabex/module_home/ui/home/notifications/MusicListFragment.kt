/*
 * Shows a list screen whose title and rows come from the activity-scoped notifications view model.
 * onCreateView builds the binding and hands it to initViews, which wires the back button, sets the
 * title and feeds each result list into the adapter.
 */
package com.zaltabex.module_home.ui.home.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zaltabex.module_home.databinding.FragmentMusicListBinding
import com.zaltabex.module_home.ui.habit.notifications.MusicListAdapter
import com.zaltabex.module_home.ui.habit.notifications.NotificationsViewModel

class MusicListFragment : BaseFragment<FragmentMusicListBinding>() {

    private val model:NotificationsViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so it is reused if the view is rebuilt.
     */
    private val adapter by lazy {  MusicListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMusicListBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }


    override fun initView() {
    }

    fun initViews(binding:FragmentMusicListBinding){
        binding.musicListHeader.headerIvBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // The type is read once here, not observed: 1 to 6 pick a fixed title, and any other value
        // or null leaves it empty.
        binding.musicListHeader.headerTvTitle.text=when(model._type.value){
            1->"儿歌"
            2->"国学"
            3->"少儿百科"
            4->"公主故事"
            5->"英雄故事"
            6->"睡前故事"
            else ->""
        }

        binding.musicList.adapter=adapter
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        model.result.observe(viewLifecycleOwner){
            adapter.setList(it)
        }
    }

}
