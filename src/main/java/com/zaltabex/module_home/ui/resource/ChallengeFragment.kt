/*
 * Builds a vertically scrolling screen from a fixed list of items: a banner, four tappable picture
 * cards, a section title and one horizontal row of five entries. onCreateView inflates the layout
 * and calls initViews, which fills dataItems through initDataItems before handing that list to a
 * new HiAdapter attached to the RecyclerView. Each picture card after the banner opens
 * DetailActivity with a "pid" and a "title" extra, but only when PublicFunction.checkCanNext()
 * returns true. The banner only shows a short toast.
 */
package com.zaltabex.module_home.ui.resource

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.zaltabex.module_home.ui.DetailActivity
import com.zaltabex.module_home.view.item.HorizonData
import com.zaltabex.module_home.view.item.HorizonItem_easy
import com.zaltabex.module_home.view.item.PictureItem
import com.zaltabex.module_home.view.item.Title
import com.zaltabex.module_home.view.item.TitleItem
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem

class ChallengeFragment : Fragment() {
    private lateinit var hiAdapter: HiAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Assigned a fresh ArrayList on every initDataItems call, so a recreated view gets a new list
     * rather than items appended to the old one.
     */
    private lateinit var dataItems: MutableList<HiDataItem<*, *>>
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val view: View = layoutInflater.inflate(R.layout.fragment_challengelearn, viewGroup, false)
        initViews(view)
        return view
    }

    /**
     * initDataItems must run before addItems, because dataItems is lateinit and reading it earlier
     * would throw UninitializedPropertyAccessException.
     */
    private fun initViews(root: View) {
        initDataItems()
        hiAdapter = HiAdapter(requireContext())
        hiAdapter.clearItems()
        hiAdapter.addItems(dataItems, true)
        val recyclerView: RecyclerView = root.findViewById(R.id.challenge_recyclerview)
        // Vertical orientation with reverseLayout false, so items appear top to bottom in the
        // order they were added to dataItems.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = hiAdapter
    }

    private fun initDataItems() {
        dataItems = ArrayList()
        // The banner's click handler ignores its view argument and never starts an activity.
        dataItems.add(
            PictureItem(
                requireContext(),
                R.drawable.challenge_banner,
                746,
                420
            ) { v: View? -> Toast.makeText(requireContext(),"敬请期待~",Toast.LENGTH_SHORT).show()})

        // The cards below share one pattern: a tap does nothing unless
        // PublicFunction.checkCanNext() returns true, and otherwise an explicit Intent carries a
        // "pid" and a "title" string to DetailActivity.
        dataItems.add(
            PictureItem(
                requireContext(),
                R.drawable.challenge1,
                748,
                260
            ) { v: View? ->
                if (PublicFunction.checkCanNext()){
                    // requireContext() is evaluated at click time, so it throws
                    // IllegalStateException if the fragment is no longer attached when the tap
                    // arrives.
                    val intent = Intent(requireContext(), DetailActivity::class.java)
                    intent.putExtra("pid","zj_aZPHHyqCpDd")
                    intent.putExtra("title","每日练习")
                    startActivity(intent)
                }
            }
        )

        dataItems.add(
            PictureItem(
                requireContext(),
                R.drawable.challenge2,
                748,
                280
            ) { v: View? ->
                if (PublicFunction.checkCanNext()){
                    val intent = Intent(requireContext(), DetailActivity::class.java)
                    intent.putExtra("pid","zj_KKSK484fFLu")
                    intent.putExtra("title","推荐课程")
                    startActivity(intent)
                }
            }
        )

        dataItems.add(
            PictureItem(
                requireContext(),
                R.drawable.challenge3,
                748,
                250
            ) { v: View? ->
                if (PublicFunction.checkCanNext()){
                    val intent = Intent(requireContext(), DetailActivity::class.java)
                    intent.putExtra("pid","zj_zK8FZE2PUST ")
                    intent.putExtra("title","重点辅导")
                    startActivity(intent)
                }
            }
        )

        dataItems.add(
            PictureItem(
                requireContext(),
                R.drawable.challenge4,
                748,
                250
            ) { v: View? ->
                if (PublicFunction.checkCanNext()){
                    val intent = Intent(requireContext(), DetailActivity::class.java)
                    intent.putExtra("pid","iqy_a_dir6kjbspl")
                    intent.putExtra("title","能力提升")
                    startActivity(intent)
                }
            }
        )

        // The title's click handler is empty, so tapping it does nothing. The 0 is passed to
        // TitleItem as given.
        dataItems.add(TitleItem(requireContext(), Title("智能推荐"),0) { v: View? -> })

        // Each HorizonData holds a mipmap image, two display strings and an id string. The whole
        // list goes to a single HorizonItem_easy, so all five entries take one slot in dataItems.
        val datas: List<HorizonData> = mutableListOf(
            HorizonData(
                R.mipmap.aa_pic10,
                "魏老师和你一起学物理",
                "八年级-物理",
                "tx_d_d3auhxkyw3rrb7b"
            ),
            HorizonData(
                R.mipmap.aa_pic12,
                "中考数学速记",
                "七年级上册-数学",
                "iqy_playlist444795702 "
            ),
            HorizonData(
                R.mipmap.aa_pic13,
                "中考速记历史",
                "八年级上册-历史",
                "iqy_a_19rrhypeu9  "
            ),
            HorizonData(
                R.mipmap.aa_pic14,
                "中考速记历史",
                "八年级下册-历史",
                "iqy_a_19rrhxb8mt"
            ),
            HorizonData(
                R.mipmap.aa_pic15,
                "初中中考英语必考知识免费班",
                "中考-英语",
                "iqy_a_1c30eit5dnp"
            ),
        )

        // Added last, so the horizontal row renders at the bottom, below the title item.
        dataItems.add(
            HorizonItem_easy(requireContext(),datas)
        )
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle. Nothing in this class reads it back.
         */
        fun newInstance(): ChallengeFragment {
            val args = Bundle()
            val fragment = ChallengeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
