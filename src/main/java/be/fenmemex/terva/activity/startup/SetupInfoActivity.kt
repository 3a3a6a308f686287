/*
 * Shows the setup information view and calls the base class close() once the view reports that it
 * is done.
 */
package be.fenmemex.terva.activity.startup

import android.os.Bundle
import be.fenmemex.terva.activity.base.BaseZembroActivity
import be.fenmemex.terva.view.startup.SetupInfoView

class SetupInfoActivity : BaseZembroActivity<SetupInfoView>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attach(SetupInfoView(this))
    }

    fun done() {
        close()
    }
}
