/*
 * Shows the user's credit balance and a list of credit actions, fed by BalanceViewModel live data.
 * onCreate sets up the back button and list spacing, then attaches three observers: balance text,
 * state errors, and the credits list. The credits list goes through reOrder and into a
 * BalanceAdapter whose click handler routes by credit code. The observers are attached through
 * safe calls, so they are skipped if balanceViewModel is still null when onCreate runs.
 */
package com.zenmerel.ulindr.credits

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.BalanceAdapter
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.Credit
import com.zenmerel.ulindr.profile.ProfileActivity
import com.zenmerel.ulindr.utils.ListOffset
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.wm.BalanceViewModel

import kotlinx.android.synthetic.main.activity_credits.*

import java.io.Serializable

import javax.inject.Inject

class BalanceActivity : UlindrActivity() {
    companion object {
        /**
         * These code strings are compared with Credit.code, both in reOrder and in the click
         * handler.
         */
        private const val INVITING_FRIENDS = "INVITING_FRIENDS"
        private const val SUGGEST_FUNCTIONALITY = "SUGGEST_FUNCTIONALITY"
        private const val VOTE_FUNCTIONALITY = "VOTE_FUCTIONALITY"
        const val REPORT_FAKE_USERS = "REPORT_FAKE_USERS"
        private const val ULINDRS_INITIAL = "ULINDRS_INITIAL"
        private const val ULINDS_BUY = "ULINDS_BUY"

        private const val VERIFYING_PROFILE = "VERFIFYING_PROFILE"
    }

    override fun getLayoutId(): Int = R.layout.activity_credits

    /**
     * Creates the view model only once, so later calls keep the existing instance.
     */
    override fun initViewModel() {
        if (balanceViewModel == null) {
            balanceViewModel = getViewModel()
        }
    }

    /**
     * Gets the activity-scoped BalanceViewModel from the injected factory, and apply also stores
     * it in balanceViewModel. The factory must already be injected, because reading an unset
     * lateinit property throws.
     */
    private fun getViewModel(): BalanceViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(BalanceViewModel::class.java).apply {
            balanceViewModel = this
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null until initViewModel or getViewModel assigns it.
     */
    private var balanceViewModel: BalanceViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analitycs.register(EnumEVENTS.Types.ULINDS_SCREEN)

        balance_btn_back?.run {
            setOnClickListener {
                proceedWithDelay {
                    finish()
                }
            }
        }

        list?.run {
            addItemDecoration(ListOffset(dpToPx(12)))
        }

        // A null state or null credits both show "0", and a state with credits 15 shows "15".
        balanceViewModel?.liveState?.observe(this, Observer {
            if (it != null) {
                ulinds?.text = it.credits?.toString() ?: "0"
            } else {
                ulinds.text = 0.toString()
            }
        })

        balanceViewModel?.state?.observe(this, Observer {
            handleStateError(it)
        })

        // Each emission builds a new adapter from reOrder, so the list always reflects the latest
        // credits.
        balanceViewModel?.credits?.observe(this, Observer {
            if (it != null) {
                list.adapter = BalanceAdapter(reOrder(it), object : IAdapterListener<Credit> {
                    override fun onItemClick(value: Credit, additional: Any?) {
                        // Invite and verify open ProfileActivity with a flag and the user. Suggest
                        // and vote return result 1 and close. ULINDRS_INITIAL passes its button
                        // text to the INSTAGRAM_CLIENT route, and the buy entry logs analytics
                        // before opening the buy route.
                        when (value.code) {
                            INVITING_FRIENDS,
                            VERIFYING_PROFILE,
                            SUGGEST_FUNCTIONALITY,
                            VOTE_FUNCTIONALITY -> {

                                // All four codes share this branch, so it checks the code again to
                                // pick the action.
                                if (value.code == VERIFYING_PROFILE) {
                                    Intent(this@BalanceActivity, ProfileActivity::class.java).run {
                                        putExtra("NEED_TO_VERIFY", true)
                                        // With the `as Serializable?` cast, a null user passes
                                        // through as a null extra.
                                        putExtra("GIRL", balanceViewModel?.user as Serializable?)
                                        onViewClick(NavigationRout.INTENT, this)
                                    }
                                } else if (value.code == INVITING_FRIENDS) {
                                    Intent(this@BalanceActivity, ProfileActivity::class.java).run {
                                        putExtra("NEED_TO_INVITE", true)
                                        putExtra("GIRL", balanceViewModel?.user as Serializable?)
                                        onViewClick(NavigationRout.INTENT, this)
                                    }
                                }
                                else {
                                    // Suggest and vote both return result code 1, so the caller
                                    // gets the same code for either.
                                    setResult(1)
                                    finish()
                                }

                            }
                            ULINDRS_INITIAL -> {
                                // The button text of this credit is passed along with the
                                // navigation route.
                                onViewClick(NavigationRout.INSTAGRAM_CLIENT, value.button)
                            }
                            ULINDS_BUY -> {
                                Analitycs.register(EnumEVENTS.Types.IN_BALANCE_SCREEN)
                                onViewClick(NavigationRout.BUY_ULINDS)
                            }
                            REPORT_FAKE_USERS -> {

                            }
                        }
                    }

                })
            }
        })
    }

    /**
     * Builds the displayed list in a fixed order: the local buy entry first, then invite, suggest,
     * vote, verify, report and ULINDRS_INITIAL. Only the first credit per code is kept, and any
     * other code is dropped. For example, input [vote, unknown, invite, vote] gives [buy, invite, vote].
     */
    fun reOrder(credits: List<Credit>): List<Credit> = mutableListOf<Credit>().apply {
        // The buy entry is built locally from string resources and always comes first, so even an
        // empty input gives a one-item list.
        val self = Credit().apply {
            title = getString(R.string.balance_buy_title)
            description = getString(R.string.balance_buy_desc)
            button = getString(R.string.balance_buy_button)
            code = ULINDS_BUY
        }
        add(self)

        val invite = credits.firstOrNull {
            it.code == INVITING_FRIENDS
        }
        if (invite != null) {
            // A fallback title is set only when the server title is null or empty. It is written
            // into the Credit object from the input list, so the caller's items change too.
            if (invite.title.isNullOrEmpty()) {
                invite.title = getString(R.string.balance_invite_title)
            }
            add(invite)
        }

        val suggest = credits.firstOrNull {
            it.code == SUGGEST_FUNCTIONALITY
        }
        if (suggest != null) {
            if (suggest.title.isNullOrEmpty()) {
                suggest.title = getString(R.string.balance_suggest_title)
            }
            add(suggest)
        }

        val vote = credits.firstOrNull {
            it.code == VOTE_FUNCTIONALITY
        }
        if (vote != null) {
            if (vote.title.isNullOrEmpty()) {
                vote.title = getString(R.string.balance_vote_title)
            }
            add(vote)
        }

        val verify = credits.firstOrNull {
            it.code == VERIFYING_PROFILE
        }
        if (verify != null) {
            if (verify.title.isNullOrEmpty()) {
                verify.title = getString(R.string.balance_verify_title)
            }
            add(verify)
        }

        val report = credits.firstOrNull {
            it.code == REPORT_FAKE_USERS
        }
        if (report != null) {
            if (report.title.isNullOrEmpty()) {
                report.title = getString(R.string.balance_report_title)
            }
            add(report)
        }

        // Unlike the other entries, ULINDRS_INITIAL gets no fallback title and is added as
        // received.
        val smile = credits.firstOrNull {
            it.code == ULINDRS_INITIAL
        }

        if (smile != null) {
            add(smile)
        }
    }
}
