/*
 * Shows a guide screen: a banner of three mipmap images, each bound into an item layout by a
 * callback, plus a button that routes to the main screen and closes this one. onCreate sets up the
 * view binding before updateBanner runs, because the banner and button are reached only through
 * that binding.
 */
package com.zaltabex.module_host

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityGuideBinding
import com.zaltabex.module_home.ext.loadMipmapPicture
import com.zaltabex.module_home.view.banner.core.HiBannerAdapter
import com.zaltabex.module_home.view.banner.core.HiBannerMo
import com.zaltabex.module_home.view.banner.core.IBindAdapter
import com.alvirix.gd_component.utils.HiDisplayUtil

/**
 * 功能：引导页
 * 详细描述：大量应用场景中，我们都需要提供引导页帮助用户更快地熟悉产品。
 *
 */
class GuideActivity : AppCompatActivity() {

    private lateinit var binding:ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        // Replaces the layout set just above with the binding's root, so the views the binding
        // holds are the ones on screen.
        setContentView(binding.root)

        updateBanner()
    }


    private fun updateBanner() {
        val data: ArrayList<HiBannerMo> = ArrayList()
        // Each item is an anonymous HiBannerMo whose path holds a mipmap resource id; onBind reads
        // it back.
        data.add(object : HiBannerMo() {}.apply {
            path = R.mipmap.guide1
        })

        data.add(object : HiBannerMo() {}.apply {
            path = R.mipmap.guide2
        })

        data.add(object : HiBannerMo() {}.apply {
            path = R.mipmap.guide3
        })

        // Items are inflated from this layout, and onBind then looks up the image view inside it.
        binding.guideBanner.setBannerData(R.layout.layout_profile_banner_item, data)
        binding.guideBanner.setBindAdapter(object : IBindAdapter {
            override fun onBind(
                viewHolder: HiBannerAdapter.HiBannerViewHolder?,
                mo: HiBannerMo?,
                position: Int
            ) {
                if (viewHolder == null || mo == null) {
                    return
                }
                // The non-null assertion throws if the item layout lacks this id.
                val imageView: ImageView =viewHolder.findViewById(R.id.banner_item_imageview)!!

                // The second argument is 10 dp converted to pixels for the current display.
                imageView.loadMipmapPicture(mo.path,HiDisplayUtil.dp2px(10f,resources))

            }
        })
        binding.guideBt.setOnClickListener {
            goMain()
        }
    }

    private fun goMain(){
        // The path matches the @Route on MainActivity; finish removes the guide from the back
        // stack.
        ARouter.getInstance().build("/route/common/MainActivity").navigation()
        finish()
    }



}
