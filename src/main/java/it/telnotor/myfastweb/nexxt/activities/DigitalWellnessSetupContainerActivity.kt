/*
 * Hosts DigitalWellnessSetupContainerFragment in a generic dialog layout and passes it the whole
 * intent extras bundle. The activity finishes at once if extras are missing or lack ARG_DW.
 * finish, back press and onDestroy each apply the same fade-out transition.
 */
package it.telnotor.myfastweb.nexxt.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ActivityGenericCustomDialogBinding
import it.telnotor.myfastweb.nexxt.fragments.DigitalWellnessSetupContainerFragment
import it.telnotor.myfastweb.utils.DLog

class DigitalWellnessSetupContainerActivity : AppCompatActivity() {

    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding: ActivityGenericCustomDialogBinding
        get() = _binding!!
    private var _binding: ActivityGenericCustomDialogBinding? = null

    companion object {
        const val ARG_DW = "arg_dw"
        private val TAG = DigitalWellnessSetupContainerActivity::class.simpleName
    }

    override fun finish() {
        super.finish()
        // anim_none is used for the screen underneath, and this screen fades out.
        overridePendingTransition(R.anim.anim_none, R.anim.anim_fade_out)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_none, R.anim.anim_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        _binding = ActivityGenericCustomDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null extras fall through to the elvis branch, which also finishes.
        intent.extras?.also {

            if (it.containsKey(ARG_DW)) {

                val setupFragment = DigitalWellnessSetupContainerFragment().apply { arguments = it }
                // The replace is committed only once the activity reaches the resumed state, not
                // inside onCreate.
                lifecycleScope.launchWhenResumed {
                    supportFragmentManager.beginTransaction().apply {
                        replace(R.id.container, setupFragment)
                        commit()
                    }
                }
            } else finish()

        } ?: finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(R.anim.anim_none, R.anim.anim_fade_out)
    }
}
