/*
 * Shows the welcome view and, when the view asks, opens the phone number screen with the base
 * class launch animations; this activity does not close itself here.
 */
package be.fenmemex.terva.activity.startup

import android.content.Intent
import android.os.Bundle
import be.fenmemex.terva.activity.base.BaseZembroActivity
import be.fenmemex.terva.view.startup.WelcomeView

class WelcomeActivity : BaseZembroActivity<WelcomeView>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attach(WelcomeView(this))
    }

    fun startWelcomePhoneNumber() {
        val i = Intent(this, WelcomePhoneNumberActivity::class.java)

        startActivity(i)
        setActivityLaunchAnimations()
    }
}
