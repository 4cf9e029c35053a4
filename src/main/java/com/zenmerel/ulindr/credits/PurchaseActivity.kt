package com.zenmerel.ulindr.credits

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.android.billingclient.api.SkuDetails
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.SkuDetailsAdapter
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.wm.PurchaseViewModel

import kotlinx.android.synthetic.main.activity_purchase.*

import javax.inject.Inject

/**
 * Credit packs from the store; the chosen one is bought through billing and verified by the
 * server (PurchaseViewModel). A completed purchase closes the screen with RESULT_OK.
 */
class PurchaseActivity : UlindrActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var purchaseViewModel: PurchaseViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_purchase

    override fun initViewModel() {
        if (purchaseViewModel == null) {
            purchaseViewModel = ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analitycs.register(EnumEVENTS.Types.BILLING_SCREEN)

        purchase_btn_back?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.BILLING_SCREEN_BACK)
            proceedWithDelay { finish() }
        }

        purchase_buy?.setOnClickListener {
            purchaseViewModel?.startPurchase(this)
        }

        purchaseViewModel?.goods?.observe(this, Observer { goods ->
            if (goods != null) {
                list.adapter = SkuDetailsAdapter(goods, object : IAdapterListener<SkuDetails> {
                    override fun onItemClick(value: SkuDetails, additional: Any?) {
                        purchaseViewModel?.goodSelected?.postValue(value)
                    }
                })
            }
        })

        purchaseViewModel?.billingEnable?.observe(this, Observer {
            purchase_unavailable?.visibility = if (it == false) View.VISIBLE else View.GONE
        })

        purchaseViewModel?.purchaseState?.observe(this, Observer { state ->
            purchase_progress?.visibility = if (state?.status == Status.RUNNING) View.VISIBLE else View.GONE
            when (state?.status) {
                Status.SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Status.FAILED -> {
                    state.msg?.let { showToast(it) }
                }
                else -> {}
            }
        })

        // The server's verification answer: routes AUTH, BANNED, ... like the other screens.
        purchaseViewModel?.requestState?.observe(this, Observer {
            val state = it?.get(RequestType.PURCHASE.name)
            if (state?.status == Status.FAILED) {
                purchaseViewModel?.consume(RequestType.PURCHASE)
                purchase_progress?.visibility = View.GONE
                handleStateError(state)
            }
        })
    }
}
