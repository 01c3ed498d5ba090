/*
 * Builds each subclass's screen from the view binding class given as its type argument.
 * onCreateView finds that class by reflection, inflates it and stores the binding in the root
 * view's tag. getBinding reads it back from the tag, and onActivityCreated then calls the
 * subclass's initView.
 */
package com.zaltabex.module_home.ui.home.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.ParameterizedType

//泛型：我们想要的不是父类，想要子类。通过反射，知道子类的父类class中的泛型。这样就能加载子类的class
abstract  class BaseFragment<T:ViewBinding>:Fragment() {

    /**
     * Rebuilt on every onCreateView, so it must not be read before the first view is created.
     */
    protected lateinit var loadView:BasePopupView

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The direct subclass must give a concrete type argument, as in MusicFragment :
        // BaseFragment<FragmentMusicBinding>, or this cast fails.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        // 代表泛型使用了哪些参数类型，可能不止一个所以是数组
        val clazz=superClass.actualTypeArguments[0] as Class<T>
        // Boolean::class.java is the primitive boolean, which matches the static inflate method of
        // generated binding classes.
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java,ViewGroup::class.java,Boolean::class.java)
        // The receiver is null because inflate is static, and attach is false because the fragment
        // returns the root itself.
        val binding=  method.invoke(null, layoutInflater, container, false)as T
        binding.root.tag=binding
        loadView = XPopup.Builder(requireContext()).asLoading()
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }
    /**
     * Valid only while view exists, from onCreateView to onDestroyView.
     */
    protected fun getBinding(): T = view?.tag as T

    protected fun toast(str:String){
        ToastUtils.showShort(str)
    }
}
