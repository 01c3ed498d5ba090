/*
 * Builds the "mine" tab: a date counter, shortcut buttons, a settings list, an optional banner ad
 * and the user name. onCreateView creates the views and registers with EventBus, and onDestroyView
 * unregisters, so the two always come in pairs. The user name is set in onViewCreated and again
 * whenever a login, register, logout or delete event arrives. Clicks on buttons go through
 * onClick, and clicks on list rows go through the adapter listener.
 */
package com.zaltabex.module_home.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.lib_ad.AdUtils
import com.zaltabex.lib_data.constants.EventBusConstants
import com.zaltabex.lib_data.entity.UserInfoEntity
import com.zaltabex.lib_data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.ui.FeedBackActivity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.zaltabex.module_home.R
import com.zaltabex.module_home.ui.GDBaseFragment
import com.alvirix.gd_component.listener.CancelListener
import com.alvirix.gd_component.utils.MyUtils
import com.torsavel.module_video.ViShouActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : GDBaseFragment(), View.OnClickListener {
    /**
     * Banner holder. It is either filled by AdUtils or hidden for VIP users in onResume.
     */
    private lateinit var expressContainer: FrameLayout
    private lateinit var ivAvatar: ImageView
    private lateinit var tvUserName: TextView
    /**
     * Shows MyUtils.calDate() followed by a unit suffix. It is set on creation and refreshed when
     * the countdown is re-enabled.
     */
    private lateinit var date: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mine, container, false)
        initRecyclerView(view)
        date = view.findViewById(R.id.tv_date)
        date.text = "${MyUtils.calDate()}天"
        view.findViewById<TextView>(R.id.tv_shoucang).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_daojishi).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_biji).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_vip).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(this)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvUserName = view.findViewById(R.id.tv_user_name)
        expressContainer = view.findViewById(R.id.express_container)
        // Registered here rather than in onCreate because onDestroyView unregisters. Each view
        // creation then gets exactly one registration.
        EventBus.getDefault().register(this)
        return view
    }

    /**
     * Runs on every resume, so the banner is reloaded each time the tab returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        //当开关打开才展示广告
        if (SwitchKeyUtils.getAdStatus()) {
            //如果是会员就不展示广告
            // VIP users get the banner container hidden instead of an ad. When the ad switch is
            // off, the container is left as it is.
            if (!UserInfoUtils.getInstance().isVip()) {
                AdUtils.loadBannerAd(activity, expressContainer)
            } else {
                expressContainer.visibility = View.GONE
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned tvUserName, which updateUserInfo writes to.
        updateUserInfo()
    }

    /**
     * One settings row: its label and the drawable resource shown beside it.
     */
    class Item(var text: String, var pic: Int)

    private fun initRecyclerView(root: View) {
        val data = ArrayList<Item>()
        /**
         * The VIP row is added only when the pay switch is on. The click handler below shifts
         * positions to make up for it.
         */
        if (SwitchKeyUtils.getPayStatus()) {
            data.add(Item("会员特权", R.mipmap.my_icon_vip)) //当支付开启的时候，会员特权才展示
        }
        data.add(Item("隐私政策", R.mipmap.my_icon_privacy))
        data.add(Item("意见反馈", R.mipmap.my_icon_feedback))
        data.add(Item("清理缓存", R.mipmap.my_icon_clear))
        data.add(Item("关于我们", R.mipmap.my_icon_aboutus))
        val mAdapter: BaseQuickAdapter<Item, BaseViewHolder> =
            object : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_setting, data) {
                protected override fun convert(helper: BaseViewHolder, item: Item) {
                    helper.setText(R.id.setting_title, item.text)
                    helper.setImageResource(R.id.setting_image, item.pic)
                }
            }

        //点击事件监听
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            val index: Int = if (SwitchKeyUtils.getPayStatus()) {
                i
            } else {
                i + 1
            }

            when (index) {
                0 -> {ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()

                }
                1 -> PrivacyWebActivity.start(
                    requireContext(),
                    PrivacyConstantsUtils.ProtocolType.PRIVACY
                )
                2 -> JumpActivityUtils.goNormalActivity(
                    requireContext(),
                    FeedBackActivity::class.java
                )
                // Only shows a toast; no cache is touched here.
                3 -> {
                    showMessage("清理成功")
                }
                4 -> {JumpActivityUtils.goAboutUsActivity(
                    requireContext(),
                    R.drawable.ic_launcher,
                    AppConfigInfo.APP_NAME
                )}}
        })
        val mRecyclerView = root.findViewById<RecyclerView>(R.id.mine_rv)
        mRecyclerView.adapter = mAdapter
        /**
         * A linear manager is needed or the RecyclerView lays out nothing.
         */
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * 显示日期弹出框
     */
    private fun showDateDialog() {
        // Two-button prompt. "Hide" makes layout_date INVISIBLE, so it keeps its space. "Show"
        // makes it visible and recomputes the day count, so the text is current when it reappears.
        MyUtils.showPDialog(activity, 2, "提示", "是否显示倒计时？", "不显示", "显示", object :
            CancelListener {
            override fun onNegtiveEvent() {
                // view!! assumes the fragment's view still exists when the dialog button is
                // pressed.
                view!!.findViewById<LinearLayout>(R.id.layout_date).visibility = View.INVISIBLE
            }

            override fun onPositiveEvent() {
                view!!.findViewById<LinearLayout>(R.id.layout_date).visibility = View.VISIBLE
                date.text = "${MyUtils.calDate()}天"
            }
        })
    }

    override fun onClick(v: View?) {
        // v is nullable, so a null view falls through to the empty else branch.
        when (v?.id) {
            R.id.tv_vip -> Toast.makeText(requireContext(), "敬请期待~", Toast.LENGTH_SHORT).show()
            R.id.tv_daojishi -> {
                showDateDialog()
            }
            R.id.tv_biji -> {
                val studyIntent=Intent(requireContext(),StudyActivity::class.java)
                startActivity(studyIntent)
            }

            R.id.tv_shoucang -> {
                val shoucangIntent=Intent(requireContext(),ViShouActivity::class.java)
                startActivity(shoucangIntent)
            }

            R.id.iv_avatar -> {
                // The avatar opens the profile screen when logged in and the login screen
                // otherwise.
                if (UserInfoUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
                }
            }
            else -> {
            }
        }
    }

    /**
     * MAIN thread mode lets the handler touch tvUserName directly. The four event codes all lead
     * to the same refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        //注册成功需要更新用户信息
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            updateUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            updateUserInfo()
        }
        //登出
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) {
            updateUserInfo()
        }
        //删除
        if (eventBusEntity.code == EventBusConstants.DELETE_USER) {
            updateUserInfo()
        }
    }

    /**
     * Reads login state fresh on each call, so it reflects whatever UserInfoUtils holds right
     * after the event.
     */
    private fun updateUserInfo() {
        if (UserInfoUtils.getInstance().isLogin()) {
            val userInfoEntity: UserInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity()
            val userInfo = userInfoEntity.getUserInfo()
            tvUserName.text = userInfo.getUser_name()
        } else {
            tvUserName.text = "登录/注册"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
