/*
 * Builds one tab page of a scrolling list whose content is fixed in code and chosen by an integer
 * index. newInstance stores the index in the fragment's arguments, and onCreateView inflates the
 * layout and hands the root view to initViews. initViews reads the index back, lets initDataItems
 * fill a list of title items and horizontal-row items, loads that list into a HiAdapter, and
 * attaches the adapter to a vertical RecyclerView. Indexes 0 to 8 each have their own sections;
 * any other index, or missing arguments, leaves the list empty. The arguments bundle is the only
 * state the fragment keeps.
 */
package com.zaltabex.module_home.ui.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.R
import com.zaltabex.module_home.view.item.HorizonData
import com.zaltabex.module_home.view.item.TabHorizonItem
import com.zaltabex.module_home.view.item.TabTitleItem
import com.zaltabex.module_home.view.item.TitleData
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem

/**
 * Create this fragment through newInstance, or with an equivalent "index" int argument. The
 * framework restores the arguments bundle when it recreates the fragment, so a recreated fragment
 * shows the same sections.
 */
class DTTabFragment: Fragment() {
    companion object {
        /**
         * The "index" key must match the key read in initViews. Bundle.getInt returns 0 for a
         * missing key, so if the two keys drift apart, every tab silently shows index 0's content.
         */
        fun newInstance(index: Int): DTTabFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = DTTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the layout's root params resolve
        // against it.
        val view = inflater.inflate(R.layout.fragment_dttab, container, false)
        // This runs each time the view is created, including when the fragment returns from the
        // back stack. The item list and adapter are rebuilt from scratch on every call and are not
        // kept on the fragment.
        initViews(view)
        return view
    }

    private fun initViews(root: View) {
        // The star projection and the out-projected ViewHolder type let title items and row items,
        // which have different data and holder types, share one list.
        val items = mutableListOf<HiDataItem<*, out RecyclerView.ViewHolder?>>()
        // With null arguments the let block is skipped and the list stays empty, so the
        // RecyclerView shows nothing. The same happens for an index outside 0..8, through the else
        // branch.
        arguments?.let { initDataItems(it.getInt("index"),items) }
        // onCreateView is called only while the fragment is attached, so requireContext has a
        // context to return here instead of throwing.
        val adapter = HiAdapter(requireContext())
        // Clearing first guarantees the adapter holds only the items built above. Items are then
        // shown in list order, so each title sits directly above its row.
        adapter.clearItems()
        adapter.addItems(items, true)
        // The id must exist in fragment_dttab. A null result assigned to the non-null RecyclerView
        // type throws at this line.
        val recyclerView: RecyclerView = root.findViewById(R.id.dt_tab_recyclerview)
        // The layout is vertical and not reversed, so the title and row items stack from top to
        // bottom in the order initDataItems added them.
        val linearLayoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL,false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Appends to dataItems and never clears it. Each section adds a TabTitleItem and then a
     * TabHorizonItem that wraps one or more HorizonData entries. For example, index 1 adds six
     * items: three titles, followed by rows of 1, 2 and 6 entries.
     */
    private fun initDataItems(index: Int, dataItems: MutableList<HiDataItem<*, out RecyclerView.ViewHolder?>>) {
        when (index) {
            0 -> {
                // Every title in this method gets an empty click listener, so tapping a title does
                // nothing. Every title also passes an empty string as its second TitleData
                // argument.
                dataItems.add(TabTitleItem(TitleData("初唐诗坛·诗歌概况",""),View.OnClickListener { }))
                // Each HorizonData takes an image resource, display text, an empty third string, a
                // code string and an optional trailing integer. When omitted, that integer takes
                // whatever default HorizonData declares.
                dataItems.add(TabHorizonItem(mutableListOf(
                    HorizonData(
                        R.mipmap.aa_tab_pic1,
                        "唐朝的诗歌概况", "","zj_8EhFmPrSUL9")
                )))
                dataItems.add(TabTitleItem(TitleData("初唐诗坛·其他诗人",""),
                    View.OnClickListener { }))
                // These two entries have different code strings, so neither passes a trailing
                // integer.
                dataItems.add(TabHorizonItem(mutableListOf(
                    HorizonData(R.mipmap.aa_tab_pic4, "杨炯《从军行》", "","zj_3ZKcQEMWJ2L"),
                    HorizonData(R.mipmap.aa_tab_pic5, "李峤《风》", "","zj_W737dCdyo8n")
                )))
            }

            1 -> {
                dataItems.add(TabTitleItem(TitleData("盛唐诗坛(上)·贺知章",""),View.OnClickListener { }))
                dataItems.add(TabHorizonItem(mutableListOf(
                    HorizonData(R.mipmap.aa_tab_pic1, "贺知章《咏柳》", "","zj_cWqdnWmNLWn"),
                )))
                dataItems.add(TabTitleItem(TitleData("盛唐诗坛(上)·孟浩然",""),View.OnClickListener { }))
                // Both entries share the same image and code string. They are told apart only by
                // the trailing integer, which is omitted on the first entry and is 1 on the
                // second.
                dataItems.add(TabHorizonItem(mutableListOf(
                    HorizonData(R.mipmap.aa_tab_pic2, "孟浩然《过故人庄》", "","zj_BkmKTgWRVUW"),
                    HorizonData(R.mipmap.aa_tab_pic2, "孟浩然《春晓》", "","zj_BkmKTgWRVUW",1)
                )))
                dataItems.add(TabTitleItem(TitleData("盛唐诗坛(上)·王维",""),View.OnClickListener { }))
                // Six entries share one code string. The trailing integer counts 1 through 5 after
                // the first entry, which omits it.
                dataItems.add(TabHorizonItem(mutableListOf(
                    HorizonData(R.mipmap.aa_tab_pic3, "王维《九月九日忆山东兄弟》", "","zj_vXjjcTLSHi6"),
                    HorizonData(R.mipmap.aa_tab_pic3, "王维《竹里馆》", "","zj_vXjjcTLSHi6",1),
                    HorizonData(R.mipmap.aa_tab_pic3, "王维《鸟鸣涧》", "","zj_vXjjcTLSHi6",2),
                    HorizonData(R.mipmap.aa_tab_pic3, "王维《使至塞上》", "","zj_vXjjcTLSHi6",3),
                    HorizonData(R.mipmap.aa_tab_pic3, "王维《鹿柴》", "","zj_vXjjcTLSHi6",4),
                    HorizonData(R.mipmap.aa_tab_pic3, "王维《送元二使安西》", "","zj_vXjjcTLSHi6",5),
                )))

            }

            // Four sections, giving eight items in all. Only the second section's row has more
            // than one entry, and that extra entry passes 1.
            2 -> {
                dataItems.add(TabTitleItem(TitleData("盛唐诗坛(下)·王之焕", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic1, "王之焕《登鹤雀楼》", "", "zj_5GJAxXv6iKj")
                    ))
                )

                dataItems.add(TabTitleItem(TitleData("盛唐诗坛(下)·王昌龄", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic2, "王昌龄《出塞》", "", "zj_jwy3aY2ttS8"),
                        HorizonData(R.mipmap.aa_tab_pic2, "王昌龄《芙蓉楼送辛渐》", "", "zj_jwy3aY2ttS8",1)
                    ))
                )

                dataItems.add(TabTitleItem(TitleData("盛唐诗坛(下)·高适", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(HorizonData(R.mipmap.aa_tab_pic3, "高适《别董大》", "", "zj_Wop2qE9meM9")))
                )

                dataItems.add(TabTitleItem(TitleData("盛唐诗坛(下)·其他诗人", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(HorizonData(R.mipmap.aa_tab_pic5, "王翰《凉州词》", "", "zj_xxkGR9gjkNP")))
                )

            }

            // One section whose single row holds 11 entries with trailing integers 1 through 10.
            // Some display texts end in a space, which is passed on as written.
            3 -> {
                dataItems.add(TabTitleItem(TitleData("诗坛大家·李白", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《古朗月行》 ", "", "zj_zK8FZE2PUST"),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《独坐敬亭山》 ", "", "zj_zK8FZE2PUST",1),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《秋浦歌》", "", "zj_zK8FZE2PUST",2),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《闻王昌龄左迁龙标遥有此寄》", "", "zj_zK8FZE2PUST",3),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《望天门山》", "", "zj_zK8FZE2PUST",4),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《黄鹤楼送孟浩然之广陵》", "", "zj_zK8FZE2PUST",5),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《望庐山瀑布》", "", "zj_zK8FZE2PUST",6),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《夜宿山寺》", "", "zj_zK8FZE2PUST",7),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《赠汪伦》", "", "zj_zK8FZE2PUST",8),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《静夜思》", "", "zj_zK8FZE2PUST",9),
                        HorizonData(R.mipmap.aa_tab_pic1, "李白《早发白帝城》", "", "zj_zK8FZE2PUST",10),
                    ))
                )

            }

            // One section with eight entries on one code string, numbered 1 through 7 after the
            // first.
            4 -> {
                dataItems.add(TabTitleItem(TitleData("诗坛大家·杜甫", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic1, "杜甫《闻官军收河南河北》", "", "zj_De5LRxYXKSd"),
                        HorizonData(R.mipmap.aa_tab_pic1, "杜甫《石壕吏》", "", "zj_De5LRxYXKSd",1),
                        HorizonData(R.mipmap.aa_tab_pic1, "杜甫《房兵曹胡马》", "", "zj_De5LRxYXKSd",2),
                        HorizonData(R.mipmap.aa_tab_pic1, "杜甫《春望》", "", "zj_De5LRxYXKSd",3),
                        HorizonData(R.mipmap.aa_tab_pic1, "杜甫《江畔独步寻花》", "", "zj_De5LRxYXKSd",4),
                        HorizonData(R.mipmap.aa_tab_pic1, "杜甫《赠花卿》", "", "zj_De5LRxYXKSd",5),
                        HorizonData(R.mipmap.aa_tab_pic1, "杜甫《绝句·两个黄鹂鸣翠柳》", "", "zj_De5LRxYXKSd",6),
                        HorizonData(R.mipmap.aa_tab_pic1, "杜甫《绝句·迟日江山丽》", "", "zj_De5LRxYXKSd",7),
                    ))
                )
            }

            // Three sections with rows of 1, 3 and 6 entries. Each row uses its own image and code
            // string.
            5 -> {
                dataItems.add(TabTitleItem(TitleData("中唐诗坛(上)·柳宗元", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic2, "柳宗元《江雪》 ", "", "zj_JBvBSBKap8L"),
                    ))
                )

                dataItems.add(TabTitleItem(TitleData("中唐诗坛(上)·刘禹锡", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic3, "刘禹锡《浪淘沙》", "", "zj_fiPQL67XNKY"),
                        HorizonData(R.mipmap.aa_tab_pic3, "刘禹锡《望洞庭》", "", "zj_fiPQL67XNKY",1),
                        HorizonData(R.mipmap.aa_tab_pic3, "刘禹锡《酬乐天扬州初逢席上人》", "", "zj_fiPQL67XNKY",2),
                    ))
                )

                dataItems.add(TabTitleItem(TitleData("中唐诗坛(上)·白居易", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic5, "白居易《钱塘湖春行》", "", "zj_UQnvTHhnuPz"),
                        HorizonData(R.mipmap.aa_tab_pic5, "白居易《赋得古原草送别》 ", "", "zj_UQnvTHhnuPz",1),
                        HorizonData(R.mipmap.aa_tab_pic5, "白居易《暮江吟》", "", "zj_UQnvTHhnuPz",2),
                        HorizonData(R.mipmap.aa_tab_pic5, "白居易《问刘十九》", "", "zj_UQnvTHhnuPz",3),
                        HorizonData(R.mipmap.aa_tab_pic5, "白居易《鸟》", "", "zj_UQnvTHhnuPz",4),
                        HorizonData(R.mipmap.aa_tab_pic5, "白居易《池上》", "", "zj_UQnvTHhnuPz",5),
                    ))
                )
            }

            // Five sections, giving ten items. The last row mixes two images and four different
            // code strings, so none of its entries carries a trailing integer.
            6 -> {
                dataItems.add(TabTitleItem(TitleData("中唐诗坛(下)·孟郊", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic1, "孟郊《登科后》  ", "", "zj_7p9MF9t8BCZ"),
                        HorizonData(R.mipmap.aa_tab_pic1, "孟郊《游子吟》", "", "zj_7p9MF9t8BCZ",1),
                    ))
                )

                dataItems.add(TabTitleItem(TitleData("中唐诗坛(下)·李贺", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic2, "李贺《马诗》", "", "zj_QuerexpETGG")
                    ))
                )
                dataItems.add(TabTitleItem(TitleData("中唐诗坛(下)·李绅", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic3, "李绅《悯农(其一)》", "", "zj_akzmjAqREEM"),
                        HorizonData(R.mipmap.aa_tab_pic3, "李绅《悯农(其二)》", "", "zj_akzmjAqREEM",1)
                    ))
                )

                // The two entries share a code string and differ by the trailing 1, following the
                // same pattern as the rows above.
                dataItems.add(TabTitleItem(TitleData("中唐诗坛(下)·卢纶", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic3, "卢纶《塞下曲(其二)》", "", "zj_A48g3mpGjbT"),
                        HorizonData(R.mipmap.aa_tab_pic3, "卢纶《塞下曲(其三)》", "", "zj_A48g3mpGjbT",1)
                    ))
                )

                dataItems.add(TabTitleItem(TitleData("中唐诗坛(下)·其他诗人", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic4, "胡令能《小儿垂钓》 ", "", "zj_ChPi4uW5Ms6"),
                        HorizonData(R.mipmap.aa_tab_pic5, "张继《枫桥夜泊》", "", "zj_eS9BAMjDgaR"),
                        HorizonData(R.mipmap.aa_tab_pic5, "戴叔伦《兰溪悼歌》", "", "zj_c7N7MXQCSJG"),
                        HorizonData(R.mipmap.aa_tab_pic5, "韦应物《滁州西涧》", "", "zj_i5vZjbn5saH"),
                       )
                    )
                )
            }
            // Four sections whose rows hold 2, 4, 3 and 2 entries.
            7 -> {
                dataItems.add(TabTitleItem(TitleData("晚唐诗坛·贾岛", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic1, "贾岛《寻隐者不遇》 ", "", "zj_3WkzsSddZMn"),
                        HorizonData(R.mipmap.aa_tab_pic1, "贾岛《题李凝幽居》", "", "zj_3WkzsSddZMn",1)
                    ))
                )

                dataItems.add(TabTitleItem(TitleData("晚唐诗坛·杜牧", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic2, "杜牧《山行》", "", "zj_sHqEuceWEYi"),
                        HorizonData(R.mipmap.aa_tab_pic2, "杜牧《江南春》", "", "zj_sHqEuceWEYi",1),
                        HorizonData(R.mipmap.aa_tab_pic2, "杜牧《清明》", "", "zj_sHqEuceWEYi",2),
                        HorizonData(R.mipmap.aa_tab_pic2, "杜牧《泊秦淮》", "", "zj_sHqEuceWEYi",3),
                    ))
                )

                dataItems.add(TabTitleItem(TitleData("晚唐诗坛·李商隐", ""),View.OnClickListener { }))
                // Unlike the other shared-code rows, this row passes 0 explicitly on its first
                // entry instead of omitting the integer.
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic3, "李商隐《嫦娥》 ", "", "zj_HBw8bKogWSF",0),
                        HorizonData(R.mipmap.aa_tab_pic3, "李商隐《登乐游原》 ", "", "zj_HBw8bKogWSF",1),
                        HorizonData(R.mipmap.aa_tab_pic3, "李商隐《夜雨寄北》 ", "", "zj_HBw8bKogWSF",2))
                    )
                )

                // Two entries with different images and code strings, so no trailing integers.
                dataItems.add(TabTitleItem(TitleData("晚唐诗坛·其他诗人", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic4, "罗隐《峰》", "", "zj_bUcz832kshT"),
                        HorizonData(R.mipmap.aa_tab_pic5, "林杰《牧童》", "", "zj_CiSjKcrXmWd"),
                       )
                    )
                )

            }

            // A single section holding a row with one entry, making the smallest non-empty list:
            // two items.
            8 -> {
                dataItems.add(TabTitleItem(TitleData("唐传奇", ""),View.OnClickListener { }))
                dataItems.add(
                    TabHorizonItem(mutableListOf(
                        HorizonData(R.mipmap.aa_tab_pic1, "卢仝赏析", "", "zj_hRQJiY8uBz6"),
                       )
                    )
                )

            }

            else -> {

            }
        }
    }
}
