package be.fenmemex.terva.view.about

import be.fenmemex.mvp.ZLog
import be.fenmemex.terva.R
import be.fenmemex.terva.activity.about.AboutActivity
import be.fenmemex.terva.databinding.ActivityAboutBinding
import be.fenmemex.terva.presenter.about.AboutPresenter
import be.fenmemex.terva.view.base.ZembroToolbarView

import java.util.ArrayList

import org.threeten.bp.Duration
import org.threeten.bp.Instant

class Aboutview(activity: AboutActivity) : ZembroToolbarView<AboutActivity, ActivityAboutBinding, AboutPresenter>(activity, R.layout.activity_about, AboutPresenter(activity)) {
    /** Get the classname of this class, so it can be used in our logger */
    private val LOG_TAG = Aboutview::class.java.simpleName

    /** How many taps on the version text are needed to log out. */
    private val REQUIRED_TOUCHDOWNS = 5
    /** How many seconds do we allow between these movements. */
    private val TIME_FOR_TOUCHDOWNS = 5

    /**
     * Tap times in arrival order, oldest first; the checks read from both ends.
     */
    private val touchDowns: ArrayList<Instant> = arrayListOf()

    init {
        presenter.attach(this)

        setTitle(R.string.settings_root_about)
        enableToolbarBackButton()

        binding.appAndVersion.text = getString(R.string.about_message, "2.0.37(239)")

        binding.disclaimer.setOnClickListener { context.launchDisclaimer() }
        binding.terms.setOnClickListener { context.launchTerms() }

        binding.appAndVersion.setOnClickListener {
            ZLog.d(LOG_TAG, "About text clicked!")
            touchDowns.add(Instant.now())

            checkLogoutClicks()
        }
    }

    private fun checkLogoutClicks() {
        ZLog.d(LOG_TAG, "${touchDowns.size} touch donws!")
        // Do we need to remove the oldest clicks?
        while (touchDowns.size > REQUIRED_TOUCHDOWNS) {
            touchDowns.removeAt(0)
            ZLog.d(LOG_TAG, "Touch downs reduced to ${touchDowns.size}")
        }

        // Compare dates of the last two taps. If it is more than our time frame, it is not a succesful series of clicks.
        if (touchDowns.size > 1) {
            val last = touchDowns[touchDowns.size - 1]
            val secondLast = touchDowns[touchDowns.size - 2]

            // Whole seconds, truncated: a gap of 5999 ms gives 5, so it still passes the limit
            // below.
            val secondsBetweenLastTwo = Duration.between(secondLast, last).toMillis() / 1000

            ZLog.d(LOG_TAG, "Seconds between last two touch downs = $secondsBetweenLastTwo")
            // A gap over the limit starts a new series from the latest tap.
            if (secondsBetweenLastTwo > TIME_FOR_TOUCHDOWNS) {
                ZLog.d(LOG_TAG, "Reducing the touch downs to only the last one!")
                touchDowns.clear()
                touchDowns.add(last)
            }
        }

        if (touchDowns.size > 1) {
            val first = touchDowns[0]
            val last = touchDowns[touchDowns.size - 1]

            val seconds = Duration.between(first, last).toMillis() / 1000

            ZLog.d(LOG_TAG, "Seconds between first and last = $seconds")

            // Logout needs exactly REQUIRED_TOUCHDOWNS taps whose first and last are at most
            // TIME_FOR_TOUCHDOWNS whole seconds apart; taps at 0.0 s and 5.8 s count as 5.
            if (touchDowns.size == REQUIRED_TOUCHDOWNS  &&
                    seconds <= TIME_FOR_TOUCHDOWNS) {
                ZLog.d(LOG_TAG, "Logout!!!")
                presenter.logout()
                context.closeForLogout()
            } else if (touchDowns.size < REQUIRED_TOUCHDOWNS &&
                    seconds < TIME_FOR_TOUCHDOWNS) {
                ZLog.d(LOG_TAG, "${REQUIRED_TOUCHDOWNS - touchDowns.size} more touchdowns to logout!")

            }
        }
    }
}
