/*
 * Base activity that the app's screens extend. It fixes the order of creation: injection,
 * animations, layout, view model, views and intent handling. Subclasses can opt in to a location
 * gate that runs on every resume. The gate combines the runtime permission, the device's location
 * services and a full-screen placeholder view, and it reads that placeholder's visibility back as
 * state between checks. onViewClick turns each NavigationRout into an intent, a dialog or a
 * settings screen, and handleStateError sends failed network states into the same routes; a shared
 * main-thread handler and a lazily built progress dialog serve all subclasses.
 */
package com.zenmerel.ulindr.base

import android.Manifest
import android.app.ActivityOptions
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.Pair
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.BottomDialog
import com.zenmerel.ulindr.beans.IBaseNavListener
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.PushData
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.credits.BalanceActivity
import com.zenmerel.ulindr.credits.PurchaseActivity
import com.zenmerel.ulindr.customviews.iconfont.IconDrawable
import com.zenmerel.ulindr.dialogs.AlertBottomFragment.AlertBottomData
import com.zenmerel.ulindr.dialogs.BottomDialogFragment
import com.zenmerel.ulindr.dialogs.DialogUpdate
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.instagram.InstagramAuthActivity
import com.zenmerel.ulindr.loginregister.BannedActivity
import com.zenmerel.ulindr.loginregister.LoginEmailActivity
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.loginregister.SocialAuthActivity
import com.zenmerel.ulindr.loginregister.WelcomeActivity
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.main.chats.ChatUserActivity
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.myselfoptions.LocalityActivity
import com.zenmerel.ulindr.onboarding.InfoActivity
import com.zenmerel.ulindr.profile.ProfileActivity
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity
import com.zenmerel.ulindr.repo.net.UserData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import dagger.android.AndroidInjection
import io.nlopez.smartlocation.SmartLocation

/**
 * Subclasses must supply getLayoutId and may override the open hooks, which do nothing by default.
 * They receive navigation requests through the IBaseNavListener implementation below.
 */
abstract class UlindrActivity : AppCompatActivity(), IBaseNavListener {

    /**
     * Posts to the main looper so delayed actions can touch views; all of its callbacks are
     * removed in onDestroy.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Keeps the runnable most recently scheduled by proceedWithDelay.
     */
    private var actionWithDelay: Runnable? = null
    /**
     * Makes checkLocation call showPassword at most once per instance, and only when this instance
     * is a MainActivity.
     */
    private var firstRun = true
    /**
     * Root of the "no location" placeholder, or null until that placeholder has been inflated;
     * showErrorLocation and locationWrapperIsGone look it up again on each call.
     */
    private var location: View? = null
    /**
     * Built on the first showProgress call and reused after that, so at most one spinner dialog
     * exists per activity.
     */
    protected var progress: ProgressDialog? = null

    /**
     * Injection runs before super.onCreate, following the usual Dagger Android pattern. Animations
     * are also set before the window is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        setAnimations()
        super.onCreate(savedInstanceState)
        addInAppClickListener()
        // The layout must be set before initViewModel and initViews so that their findViewById
        // lookups succeed; checkIntent runs last and receives the launching intent.
        setContentView(getLayoutId())
        initViewModel()
        initViews()
        checkIntent(intent)
    }

    /**
     * Intents delivered to an existing instance go through the same checkIntent hook as the
     * launching intent, so subclasses handle both in one place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkIntent(intent)
    }

    protected open fun checkIntent(intent: Intent?) {}

    /**
     * The location gate runs on every resume, not only at creation. When the user comes back from
     * the app settings screen or the location-resolution dialog, the placeholder is therefore
     * shown or hidden again.
     */
    override fun onResume() {
        super.onResume()
        if (needCheckLocation()) {
            checkLocation()
        }
    }

    protected open fun needStartSocket(): Boolean {
        return false
    }

    protected open fun startSocket() {

    }

    protected open fun setAnimations() {}

    protected abstract fun getLayoutId(): Int

    protected open fun initViewModel() {}

    protected open fun initViews() {}

    protected open fun needCheckLocation(): Boolean {
        return false
    }

    protected open fun isLocationInformed(): Boolean {
        return false
    }

    protected open fun setLocationInformed() {}

    protected open fun tryUpdateData() {}

    protected open fun tryUpdateDataLazy() {}

    protected open fun addInAppClickListener() {}

    /**
     * The outer test continues if the user has not yet been told about location, or if the
     * permission and location services are both in place. Otherwise the placeholder is shown.
     * Inside, the branches are tried in order: missing permission with no visible placeholder asks
     * via dialog type 1; permission without services shows the placeholder; both available while
     * the placeholder is visible hides it and refreshes lazily; failing all of these, a first-run
     * MainActivity shows the password step. Example: informed is true, permission is granted and
     * services are off, so the else branch shows the placeholder.
     */
    private fun checkLocation() {
        if (!isLocationInformed() || (checkLocationPermission() && hasGPSDevice())) {
            if (!checkLocationPermission() && locationWrapperIsGone()) {
                showPermissionDialog(1)
            } else if (checkLocationPermission() && !hasGPSDevice() && locationWrapperIsGone()) {
                showErrorLocation()
            } else if (checkLocationPermission() && hasGPSDevice() && !locationWrapperIsGone()) {
                location?.visibility = View.GONE
                tryUpdateDataLazy()
            } else if (this is MainActivity && firstRun) {
                firstRun = false
                showPassword()
            }
        } else {
            showErrorLocation()
        }
    }

    private fun checkLocationPermission(): Boolean {
        // Below Marshmallow, permissions are granted at install time, so they count as granted
        // without a runtime check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The default message is resolved from resources at call time. The dialog cannot be cancelled
     * by the user, so only hideProgress closes it.
     */
    protected fun showProgress(msg: String = getString(R.string.loading)) {
        if (progress == null) {
            progress = ProgressDialog(this)
            progress?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progress?.setCancelable(false)
            progress?.setTitle(getString(R.string.waitMoment))
        }
        progress?.let {
            // If the dialog is already showing, the new message is not applied; the call does
            // nothing.
            if (!it.isShowing()) {
                it.setMessage(msg)
                it.show()
            }
        }
    }


    /**
     * Does nothing when no dialog was ever created or it is already hidden. An exception from
     * dismiss is printed and not rethrown.
     */
    protected fun hideProgress() {
        progress?.let {
            if (it.isShowing()) {
                try {
                    it.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Recolors only menu items whose icon is an IconDrawable; other icons are left alone, and a
     * null menu does nothing.
     */
    protected fun changeColor(change: Menu?, color: Int) {
        if (change != null) {
            for (i in 0 until change.size()) {
                val d = change.getItem(i).icon as? IconDrawable
                d?.colorRes(color)
            }
        }
    }

    /**
     * The tag is built from the type's name, so only one sheet of each BottomDialog type can be
     * open at a time. A second request for the same type is dropped. Requests are also dropped
     * once the activity is finishing or destroyed, and any exception while showing the sheet is
     * swallowed.
     */
    protected fun showBottomSheetFragment(type: BottomDialog, additionalInfo: Any? = null) {
        try {
            if (!isFinishing && !isDestroyed) {
                if (supportFragmentManager.findFragmentByTag("Custom Bottom Sheet " + type.name) == null) {
                    BottomDialogFragment
                            .getInstance(type, additionalInfo)
                            .show(supportFragmentManager, "Custom Bottom Sheet " + type.name)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hook for subclasses to explain a permission before asking for it. Type 1 is the location
     * case, and the answer comes back as PERMISSIONS_YES or PERMISSIONS_NO with id 1L.
     */
    protected open fun showPermissionDialog(type: Long) {}

    private fun hasPermission(p: String): Boolean {
        return ActivityCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when location services are switched on and SmartLocation reports at least one
     * available provider.
     */
    private fun hasGPSDevice(): Boolean {
        return SmartLocation.with(this).location().state().locationServicesEnabled()
                && SmartLocation.with(this).location().state().isAnyProviderAvailable()
    }

    /**
     * Reuses the placeholder if it is already in the layout; otherwise it inflates the placeholder
     * layout and adds it over the whole window at full size. The click listener on allowLocation
     * is set again on every call, replacing the earlier one.
     */
    private fun showErrorLocation() {
        location = findViewById(R.id.rlPlaceLocation)
        if (location == null) {
            window.addContentView(layoutInflater.inflate(R.layout.placeholder_no_location, null), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            location = findViewById(R.id.rlPlaceLocation)
        } else {
            location?.visibility = View.VISIBLE
        }
        // The button checks the cause again when it is clicked. A missing permission hides the
        // placeholder and opens this app's system details page with request code 434. Services
        // that are off start the settings-resolution flow. If both are fine by then, the
        // placeholder is simply hidden.
        findViewById<TextView>(R.id.allowLocation).setOnClickListener {
            if (!checkLocationPermission()) {
                location?.visibility = View.GONE
                val intent = Intent()
                intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, 434)

            } else if (!hasGPSDevice()) {
                resolveLoc()
            } else if (checkLocationPermission() && hasGPSDevice()) {
                location?.visibility = View.GONE
            }

        }
    }


    /**
     * True when the placeholder was never added or is GONE. INVISIBLE counts as shown. The call
     * also refreshes the cached reference in location.
     */
    private fun locationWrapperIsGone(): Boolean {
        location = findViewById(R.id.rlPlaceLocation)
        return location == null || (location != null && location!!.visibility == View.GONE)
    }

    /**
     * Asks Google Play services whether the current device settings satisfy a high-accuracy
     * location request. setAlwaysShow asks for the resolution dialog to be offered, not skipped.
     */
    private fun resolveLoc() {
        val mSettingsClient = LocationServices.getSettingsClient(this)
        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        request.interval = 5000
        request.fastestInterval = 30000
        val builder = LocationSettingsRequest.Builder()
        builder.setAlwaysShow(true)
        builder.addLocationRequest(request)
        val mLocationSettingsRequest = builder.build()
        // Success needs no action. Only a RESOLUTION_REQUIRED failure is acted on, by launching
        // the system dialog with request code 435; other status codes are ignored, and subclasses
        // see the user's answer in onActivityResult.
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnFailureListener { e ->
                    val statusCode = (e as ApiException).statusCode
                    when (statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            val rae = e as? ResolvableApiException
                            rae?.startResolutionForResult(this@UlindrActivity, 435)
                        } catch (sie: Exception) {
                        }
                    }
                }
    }


    protected open fun showPassword() {

    }

    /**
     * Only FAILED states whose message is one of four known strings change screens; a null state,
     * other statuses and any other message do nothing. BANNED also forwards the state's userData
     * as the route payload.
     */
    protected fun handleStateError(state: NetworkState?) {
        when (state?.status) {
            Status.FAILED -> {
                when (state?.msg) {
                    "AUTH" -> onViewClick(NavigationRout.AUTH)
                    "TROLL" -> onViewClick(NavigationRout.TROLL)
                    "OUTDATED" -> onViewClick(NavigationRout.OUTDATED)
                    "BANNED" -> onViewClick(NavigationRout.BANNED, state?.userData)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Request code 1 matches the one sent in the PERMISSIONS_YES branch. An empty result array,
     * which an interrupted request returns, is ignored. A denial triggers nothing here; the next
     * resume's checkLocation deals with it, and if the subclass has recorded that the user was
     * informed, the placeholder is shown.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        tryUpdateData()
                    }
                }
            }
        }
    }

    /**
     *
     * @param action - action to be executed on the main thread after a short delay
     */
    fun proceedWithDelay(action: () -> Unit) {
        // Each call replaces the stored runnable, but earlier posts stay queued, so each scheduled
        // action still runs after its own 150 ms.
        actionWithDelay = Runnable {
            action()
        }
        actionWithDelay?.let { handler.postDelayed(it, 150) }
    }

    /**
     * Removing every callback first means no delayed action runs against a destroyed activity.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * id is an untyped payload. Every branch casts it with as?, so a payload of the wrong type
     * becomes null instead of throwing. target carries shared-element views for the profile
     * routes. Routes that call finish() replace this screen; the others stack a new one on top.
     */
    override fun onViewClick(route: NavigationRout, id: Any?, target: List<View>?) {

        when (route) {
            NavigationRout.PERMISSIONS_YES -> {
                when (id as? Long) {
                    1L -> {
                        // The activity marks the user as informed as soon as the request is sent,
                        // before the user answers; from then on, checkLocation shows the
                        // placeholder instead of asking again.
                        ActivityCompat.requestPermissions(this,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                1)
                        setLocationInformed()
                    }
                }
            }
            NavigationRout.PERMISSIONS_NO -> {
                when (id as? Long) {
                    1L -> {
                        showErrorLocation()
                    }
                }
            }
            // A login event is recorded on every entry to the main screen. When the payload is
            // PushData, its type, id and chat value are forwarded as extras so the main screen can
            // open the matching item.
            NavigationRout.MAIN -> {
                Analitycs.register(EnumEVENTS.Types.LOGIN)
                val p = id as? PushData
                val i = Intent(this, MainActivity::class.java)
                if (p != null) {
                    i.putExtra("WITH_NOTIFICATION", p.pushType)
                    i.putExtra("WITH_VALUE", p.pushId)
                    i.putExtra("WITH_SECOND_VALUE", p.pushChat)
                }
                startActivity(i)
                finish()
            }
            // Strings of length two or less are ignored, and the first character is dropped, so
            // "@abc" becomes "abc". The app-specific intent is tried first. If no activity can
            // handle it, a plain browser view of the profile URL is tried, and a failure there is
            // swallowed.
            NavigationRout.INSTAGRAM_CLIENT -> {
                val locURL = id as? String
                locURL?.let { locURL ->
                    if (locURL.length > 2) {
                        val loc = locURL.substring(1)
                        val uri = Uri.parse("http://instagram.com/_u/$loc")
                        val likeIng = Intent(Intent.ACTION_VIEW, uri)
                        likeIng.setPackage("com.instagram.android")
                        try {
                            startActivity(likeIng)
                        } catch (e: ActivityNotFoundException) {
                            try {
                                startActivity(Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://instagram.com/$loc")))
                            } catch (e1: Exception) {

                            }
                        }
                    }
                }
            }
            // Sends the user to the social sign-in screen and closes the current one;
            // handleStateError reaches this branch for an "AUTH" failure.
            NavigationRout.AUTH -> {
                showToastReason(route)
                val i = Intent(this, SocialAuthActivity::class.java)
                startActivity(i)
                finish()
            }
            NavigationRout.WELCOME -> {
                val i = Intent(this, WelcomeActivity::class.java)
                startActivity(i)
                finish()
            }
            NavigationRout.INFO -> {
                val i = Intent(this, InfoActivity::class.java)
                startActivity(i)
                finish()
            }
            // The routes started with a request code (432, 433, 436, 437, 439, 440, 441, 443, 500,
            // 667, 151) return their results to the subclass's onActivityResult, which tells them
            // apart by that code.
            NavigationRout.COINS -> {
                startActivityForResult(Intent(this, BalanceActivity::class.java), 432)
            }
            NavigationRout.INSTAGRAM -> {
                startActivityForResult(Intent(this, InstagramAuthActivity::class.java), 436)
            }
            // Launches any intent supplied by the caller, and swallows the exception if nothing
            // can handle it.
            NavigationRout.INTENT -> {
                val i = id as? Intent
                i?.let {
                    try {
                        startActivityForResult(it, 437)
                    } catch (e: Exception) {
                    }
                }
            }
            NavigationRout.EMAIL -> {
                startActivityForResult(Intent(this, LoginEmailActivity::class.java), 439)
            }
            NavigationRout.PHONE -> {
                startActivityForResult(Intent(this, LoginPhoneActivity::class.java), 440)
            }
            NavigationRout.REGISTER -> {
                startActivityForResult(Intent(this, RegisterActivity::class.java), 441)
            }
            NavigationRout.BOTTOM_ALERT -> {
                showBottomSheetFragment(BottomDialog.ALERT, id as? AlertBottomData)
            }
            NavigationRout.BUY_ULINDS -> {
                startActivityForResult(Intent(this, PurchaseActivity::class.java), 443)
            }
            // Opens the pack sheet with a title, no body, two button labels and the routes
            // BUY_ULINDS and COINS for those buttons; the final true is passed through to
            // AlertBottomData unchanged.
            NavigationRout.NO_ULINDS -> {
                showBottomSheetFragment(BottomDialog.PACK,
                        AlertBottomData(getString(R.string.alert_ulinds_title_oops),
                                null,
                                getString(R.string.pack_free_btn),
                                getString(R.string.pack_shop_btn),
                                NavigationRout.BUY_ULINDS,
                                NavigationRout.COINS,
                                true))
            }
            // The payload, if it is a Boolean, is forwarded as INITIAL_REGISTER, and this screen
            // is closed.
            NavigationRout.PROFILE_REQUIRE -> {
                val r = Intent(this, RegisterActivity::class.java)
                r.putExtra("INITIAL_REGISTER", id as? Boolean)
                startActivity(r)
                finish()

            }
            // Opens the user's own profile (OTHER_PROFILE false). With target views, the first
            // view's transition name is sent as SHARED_TOP and the second as SHARED_BOTTOM, and
            // any further views are ignored. Example: one view gives a single shared-element pair;
            // two or more give two pairs.
            NavigationRout.PROFILE -> {
                if (target.isNullOrEmpty()) {
                    val profile = Intent(this, ProfileActivity::class.java)
                    profile.putExtra("GIRL", id as? User)
                    profile.putExtra("OTHER_PROFILE", false)
                    startActivity(profile)
                } else {
                    val i = Intent(this, ProfileActivity::class.java)
                    i.putExtra("GIRL", id as? User)
                    i.putExtra("OTHER_PROFILE", false)
                    target.forEachIndexed { index, view ->
                        when (index) {
                            0 -> {
                                i.putExtra("SHARED_TOP", ViewCompat.getTransitionName(view))
                            }
                            1 -> {
                                i.putExtra("SHARED_BOTTOM", ViewCompat.getTransitionName(view))
                            }
                        }
                    }
                    ActivityCompat.startActivity(this, i,
                            if (target.size < 2)
                                ActivityOptions.makeSceneTransitionAnimation(this,
                                        Pair.create(target[0], ViewCompat.getTransitionName(target[0])))
                                        .toBundle()
                            else
                                ActivityOptions.makeSceneTransitionAnimation(this,
                                        Pair.create(target[0], ViewCompat.getTransitionName(target[0])),
                                        Pair.create(target[1], ViewCompat.getTransitionName(target[1]))).toBundle())
                }

            }
            // Same as PROFILE, but the profile is someone else's (OTHER_PROFILE true) and opens
            // with request code 433, so the caller can react to what happened there.
            NavigationRout.USER -> {
                if (target.isNullOrEmpty()) {
                    val profile = Intent(this, ProfileActivity::class.java)
                    profile.putExtra("GIRL", id as? User)
                    profile.putExtra("OTHER_PROFILE", true)
                    startActivityForResult(profile, 433)
                } else {
                    val i = Intent(this, ProfileActivity::class.java)
                    i.putExtra("GIRL", id as? User)
                    i.putExtra("OTHER_PROFILE", true)
                    target.forEachIndexed { index, view ->
                        when (index) {
                            0 -> {
                                i.putExtra("SHARED_TOP", ViewCompat.getTransitionName(view))
                            }
                            1 -> {
                                i.putExtra("SHARED_BOTTOM", ViewCompat.getTransitionName(view))
                            }
                        }
                    }
                    ActivityCompat.startActivityForResult(this, i, 433,
                            (if (target.size < 2)
                                ActivityOptions.makeSceneTransitionAnimation(this,
                                        Pair.create(target[0], ViewCompat.getTransitionName(target[0])))
                            else
                                ActivityOptions.makeSceneTransitionAnimation(this,
                                        Pair.create(target[0], ViewCompat.getTransitionName(target[0])),
                                        Pair.create(target[1], ViewCompat.getTransitionName(target[1]))))
                                        .toBundle()
                    )
                }
            }
            // Same as USER, with MEETUP_SOURCE set so the profile screen knows it was opened from
            // the meetup flow; it also uses request code 433.
            NavigationRout.USER_MEETUP -> {
                if (target.isNullOrEmpty()) {
                    val profile = Intent(this, ProfileActivity::class.java)
                    profile.putExtra("GIRL", id as? User)
                    profile.putExtra("OTHER_PROFILE", true)
                    profile.putExtra("MEETUP_SOURCE", true)
                    startActivityForResult(profile, 433)
                } else {
                    val i = Intent(this, ProfileActivity::class.java)
                    i.putExtra("GIRL", id as? User)
                    i.putExtra("OTHER_PROFILE", true)
                    i.putExtra("MEETUP_SOURCE", true)
                    target.forEachIndexed { index, view ->
                        when (index) {
                            0 -> {
                                i.putExtra("SHARED_TOP", ViewCompat.getTransitionName(view))
                            }
                            1 -> {
                                i.putExtra("SHARED_BOTTOM", ViewCompat.getTransitionName(view))
                            }
                        }
                    }

                    ActivityCompat.startActivityForResult(this, i, 433,
                            (if (target.size < 2)
                                ActivityOptions.makeSceneTransitionAnimation(this,
                                        Pair.create(target[0], ViewCompat.getTransitionName(target[0])))
                            else
                                ActivityOptions.makeSceneTransitionAnimation(this,
                                        Pair.create(target[0], ViewCompat.getTransitionName(target[0])),
                                        Pair.create(target[1], ViewCompat.getTransitionName(target[1]))))
                                        .toBundle()
                    )
                }
            }
            // Opens the chat for the conversation in the payload and marks it as not started from
            // a profile.
            NavigationRout.CHAT -> {
                val chat = Intent(this, ChatUserActivity::class.java)
                chat.putExtra("CONVERSATION", id as? ChatConversation)
                chat.putExtra("FROM_PROFILE", false)
                startActivity(chat)
            }
            // API 26 and up uses the official app-notification settings action. Versions from 21
            // to 25 use the same action string with extras for the package and the uid. Older
            // versions fall back to the app details page.
            NavigationRout.SETTINGS_PUSH -> {
                val intent = Intent()
                if (android.os.Build.VERSION.SDK_INT > 25) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                } else {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + packageName)
                }
                startActivity(intent)
            }
            // The integer resource locale_id picks a localized policy page. Values 2 and 1 have
            // their own pages, and any other value gets the default page. The local id shadows the
            // route payload within this branch.
            NavigationRout.SETTINGS_POLICY -> {
                val intent = Intent(this, WebViewActivity::class.java)
                val id = resources.getInteger(R.integer.locale_id)
                intent.putExtra("URL",
                        when (id) {
                            2 -> "https://www.dating-app.example/pt-br/politica-de-privacidade/"
                            1 -> "https://www.dating-app.example/politica-de-privacidad/"
                            else -> "https://www.dating-app.example/en/privacy-policy/"
                        })
                intent.putExtra("NAME", getString(R.string.mission))
                startActivity(intent)
            }
            NavigationRout.SETTINGS_RULES -> {
                val it = Intent(this, WebViewActivity::class.java)
                it.putExtra("URL", "https://www.dating-app.example/aviso-legal?app=android")
                it.putExtra("NAME", getString(R.string.legal))
                startActivity(it)
            }
            // Opens the profile screen with NEED_TO_PASSWORD set, for the user in the payload.
            NavigationRout.SETTINGS_PWD -> {
                val i = Intent(this, ProfileActivity::class.java)
                i.putExtra("GIRL", id as? User)
                i.putExtra("NEED_TO_PASSWORD", true)
                startActivity(i)
            }
            // Both verification routes pass the payload string as "net" and use request code 500,
            // so they share one result path.
            NavigationRout.VERIFY -> {
                val i = Intent(this, SocialVerifyActivity::class.java)
                i.putExtra("net", id as? String)
                startActivityForResult(i, 500)
            }
            NavigationRout.VERIFY_EMAIL -> {
                val i = Intent(this, EmailVerifyActivity::class.java)
                i.putExtra("net", id as? String)
                startActivityForResult(i, 500)
            }
            NavigationRout.LOCALITY -> {
                val u = Intent(this, LocalityActivity::class.java)
                u.putExtra("GIRL", id as? User)
                startActivityForResult(u, 667)
            }
            // Relaunches the app's launcher activity with the task cleared and an EXIT flag for it
            // to act on. This activity finishes even when no launch intent is found.
            NavigationRout.LOGOUT -> {
                val i = packageManager.getLaunchIntentForPackage(packageName)
                i?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    it.putExtra("EXIT", true)
                    startActivity(it)
                }
                this.finish()
            }
            // Both routes open the banned screen with the task flags set and close this one.
            // UserData is attached only when the payload has that type.
            NavigationRout.TROLL, NavigationRout.BANNED -> {
                showToastReason(route)
                val i = Intent(this, BannedActivity::class.java)
                val data = id as? UserData
                data?.let {
                    i.putExtra("EXTRA.DATA.ARGUMENT", data)
                }
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            }
            // Shows the update dialog in place, without leaving the screen. An exception while
            // showing it is swallowed.
            NavigationRout.OUTDATED -> {
                try {
                    val dialog = DialogUpdate(this)
                    dialog.show()
                } catch (e: Exception) {
                }

            }
            // Asks for a single speech-recognition result with the web-search language model. If
            // no recognizer can be started, the exception is swallowed and nothing happens.
            NavigationRout.VOICE -> {
                try {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
                    )
                    intent.putExtra(
                            RecognizerIntent.EXTRA_MAX_RESULTS,
                            1
                    )
                    // Start the activity, the intent will be populated with the speech text
                    startActivityForResult(intent, 151)
                } catch (e: Exception) {
                }
            }
            else -> {
            }
        }
    }

    private fun showToastReason(reason: NavigationRout) {
    }

}
