/*
 * Shows an AngelProfile from the launching intent in the alarm escalation view, and lets the view
 * return an edited profile as the activity result under the same key.
 */
package be.fenmemex.terva.activity.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import be.fenmemex.terva.activity.base.BaseZembroActivity
import be.fenmemex.terva.model.AngelProfile
import be.fenmemex.terva.view.profile.ProfileAngelAlarmEscalationView

class ProfileAngelAlarmEscallationActivity : BaseZembroActivity<ProfileAngelAlarmEscalationView>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required, because assigning it to a non-null AngelProfile fails if the
        // launching intent leaves it out.
        val profile: AngelProfile = intent.getParcelableExtra(ProfileAngelAlarmEscallationActivity.EXTRA_PROFILE)
        attach(ProfileAngelAlarmEscalationView(this, profile))
    }

    fun setProfileResult(profile: AngelProfile) {
        val i = Intent()
        i.putExtra(ProfileAngelAlarmEscallationActivity.EXTRA_PROFILE, profile)
        setResult(Activity.RESULT_OK, i)
    }

    companion object {

        const val EXTRA_PROFILE = "profile"
    }
}
