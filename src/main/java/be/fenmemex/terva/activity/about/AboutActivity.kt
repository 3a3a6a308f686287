/*
 * Hosts the about screen: it attaches an Aboutview and gives the view ways to open the disclaimer
 * and terms screens, or to call the base class restart() after logout.
 */
package be.fenmemex.terva.activity.about

import android.content.Intent
import android.os.Bundle
import be.fenmemex.terva.activity.base.BaseZembroActivity
import be.fenmemex.terva.view.about.Aboutview

class AboutActivity : BaseZembroActivity<Aboutview>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attach(Aboutview(this))
    }

    fun closeForLogout() {
        restart()
    }

    fun launchDisclaimer() {
        val i = Intent(this, DisclaimerActivity::class.java)
        startActivity(i)
    }

    fun launchTerms() {
        val i = Intent(this, TermsActivity::class.java)
        startActivity(i)
    }
}
