/*
 * Turns two buttons into navigation: each click passes a fixed PreviewAction to the hosting
 * activity's adConfig handler, which does the showing. The fragment keeps no state of its own.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import app.navigation.PreviewHandler
import app.util2.ViewModelBaseActivity
import base.BaseFragment
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R

/**
 * Settings: the language picker and the ringtone picker, reached through the activity's
 * navigation handler.
 */
class SettingFragment : BaseFragment<ViewBinding>(R.layout.setting_fr) {

    /**
     * The binding is a bare wrapper whose root is the inflated view, so the buttons are found by
     * id rather than through generated fields.
     */
    override fun bindView(view: View): ViewBinding = ViewBinding { view }

    override fun setupUi() {
        val root = binding.root
        // The !! makes setup throw if the layout lacks either button.
        root.findViewById<Button>(R.id.language_btn)!!.setOnClickListener { navigate(PreviewHandler.PreviewAction.SettingShowLanguage.INSTANCE) }
        root.findViewById<Button>(R.id.ringtone_btn)!!.setOnClickListener { navigate(PreviewHandler.PreviewAction.SettingShowRingtone.INSTANCE) }
    }

    /**
     * Works only inside a ViewModelBaseActivity; any other host throws ClassCastException at the
     * cast.
     */
    private fun navigate(action: PreviewHandler.PreviewAction) {
        (requireActivity() as ViewModelBaseActivity<*>).adConfig.handle(action, null)
    }
}
