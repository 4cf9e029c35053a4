/*
 * Drives the chat screens and the live channel of a signed-in account against the Program's
 * server, with two or three accounts talking to each other. Berta and Carla are AppNetHelper
 * objects that call the server directly to open rooms and send messages, while Alba uses the app's
 * own screens. find, shown and waitFor search the view tree until a view or text appears. Each
 * test checks where an incoming message lands: the open chat, the main screen's badge and view
 * model, or a notification whose tap intent leads back to the right room. Which one depends on the
 * screen marked by onTop and on whether that screen is resumed. Socket reconnection by close code
 * and push messages handled by FirebaseMsgService are covered as well.
 */
package com.zenmerel.ulindr.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.messaging.RemoteMessage
import com.zenmerel.ulindr.App
import com.zenmerel.ulindr.Program
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.customviews.badgeview.QBadgeView
import com.zenmerel.ulindr.customviews.bottomnavigation.BottomNavigationViewEx
import com.zenmerel.ulindr.events.FirebaseMsgService
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.main.chats.ChatUserActivity
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.profile.ProfileActivity
import com.zenmerel.ulindr.repo.net.AppNetHelper
import com.zenmerel.ulindr.wm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 15 (chat with a person) and 24 (live socket events and push messages), from the program's start. */
@RunWith(RobolectricTestRunner::class)
class ChatLiveJobsTest {
    private val program = Program()
    private val alba = "alba@ulindr.test"

    @Before
    fun start() {
        // The screens' visibility flags are static: a former test's screens must not count.
        App.activityMainIsVisible = false
        App.activityChatIsVisible = false
    }

    @After
    fun stop() = program.stop()

    /**
     * A network helper that acts as Berta on the server, apart from the app's screens.
     */
    private fun berta() = program.account("berta@ulindr.test", "berta1234")

    /**
     * Reads the helper's own account id from getUserInfo with a null id, which is how these tests
     * ask for the caller's own profile. The !! fails the test if the server sends no id.
     */
    private fun id(net: AppNetHelper) = net.getUserInfo(null).blockingFirst().iduser!!

    /**
     * Depth-first search that checks root before its children and returns the first view that
     * match accepts, or null if none does.
     */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Waits through program.waitFor for a view with this id that is shown on screen. Returns null
     * if the wait gives up, so a caller's !! fails the test at that point.
     */
    private fun shown(activity: Activity, id: Int): View? {
        var view: View? = null
        program.waitFor { view = find(activity.window.decorView) { it.id == id && it.isShown }; view != null }
        return view
    }

    /** Lets the main looper's clock run past the sheets' 150 ms delay before they act. */
    private fun later(duration: Duration = Duration.ofMillis(200)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Alba signed in, the program started: the main screen it lands on. */
    private fun albaOnMain(): MainActivity {
        program.signIn(alba, "alba1234")
        return program.land() as MainActivity
    }

    private fun manager() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Robolectric's notification shadow keeps every posted notification, so the tests can count
     * them and read their title and text.
     */
    private fun notifications(): List<Notification> = shadowOf(manager()).allNotifications

    /** The intent that a tap on [notification] starts. */
    private fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /** The number on the main screen's chats tab (0: none). */
    private fun chatsBadge(main: MainActivity) =
            (find(main.findViewById<View>(R.id.chats)!!) { it is QBadgeView } as? QBadgeView)?.badgeNumber ?: 0

    /**
     * ViewModelProviders returns the instance already held for main for this class, so this reads
     * the same model the screen uses.
     */
    private fun mainModel(main: MainActivity) = ViewModelProviders.of(main, main.viewModelFactory)[MainViewModel::class.java]

    private fun conversation(chat: ChatUserActivity) = chat.intent.getSerializableExtra("CONVERSATION") as ChatConversation

    @Test
    fun aConversationOpensFromTheChatsTabLoadsSendsReceivesLiveLikesAndBlocks() {
        // Berta opens the room and writes before Alba's app starts, so the chats tab already has a
        // conversation when the main screen loads.
        val berta = berta()
        val bertaId = id(berta)
        val room = berta.getChatUser(id(program.account(alba, "alba1234"))).blockingFirst()
        berta.sendChatMessage("Hola Alba", room.id).blockingFirst()

        val main = albaOnMain()
        // Waits until the server has recorded exactly these two frames on Alba's socket, so the
        // live channel is up before anything is sent live.
        assertTrue(program.waitFor { program.server.socketFrames(alba) == listOf(0, -3) })
        // Switches the bottom menu to its second item; the first visible content view there is
        // taken as the conversation row.
        main.findViewById<BottomNavigationViewEx>(R.id.menu)!!.currentItem = 1
        shown(main, R.id.content)!!.performClick()
        // Creates the chat screen from the intent that main tried to start, the way a tap on the
        // row reaches it.
        val chat = program.open<ChatUserActivity>(program.nextStarted(main)!!)
        assertTrue(program.waitFor { Program.texts(chat).containsAll(listOf("Berta", "Hola Alba")) })

        chat.findViewById<EditText>(R.id.chat_message)!!.setText("Hola Berta")
        chat.findViewById<View>(R.id.chat_send)!!.performClick()
        assertTrue(program.waitFor { "Hola Berta" in Program.texts(chat) })
        // The server, read as Berta, must hold both messages in sending order. This proves the
        // send reached the server and not only the screen.
        assertTrue(program.waitFor { berta.getChatMessages(room.id).blockingFirst().conversations?.map { it.content } == listOf("Hola Alba", "Hola Berta") })

        // Berta answers while the chat is on top: the socket brings it into the open chat.
        program.onTop(chat)
        berta.sendChatMessage("¿Quedamos?", room.id).blockingFirst()
        assertTrue(program.waitFor { "¿Quedamos?" in Program.texts(chat) })
        // No notification is posted while this chat is the screen on top.
        assertTrue(notifications().isEmpty())
        // A link to a page that can't be had shows without its preview, not a spinner for ever.
        berta.sendChatMessage(program.server.url() + "missing", room.id).blockingFirst()
        assertNotNull(shown(chat, R.id.llWebContent))

        chat.findViewById<View>(R.id.chat_like)!!.performClick()
        val albaNet = program.account(alba, "alba1234")
        // The like is checked on the server through Alba's own helper, which must read Berta's
        // profile with liked set.
        assertTrue(program.waitFor { albaNet.getUserInfo(bertaId).blockingFirst().liked == true })

        chat.findViewById<View>(R.id.chat_more)!!.performClick()
        var block: View? = null
        // The more button opens a sheet as a fragment, so its block button is searched for in each
        // fragment's view until one has it.
        assertTrue(program.waitFor { block = chat.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById(R.id.chat_block) }; block != null })
        block!!.performClick()
        later()
        // The block only acts after the sheet's delay, so the clock is advanced first and the
        // server is checked afterwards.
        assertTrue(program.waitFor { albaNet.getUserInfo(bertaId).blockingFirst().block == true })
    }

    @Test
    fun aConversationOpensFromThePartnersProfile() {
        val berta = berta()
        // Same room setup as the first test, but here Alba reaches the chat through Berta's avatar
        // and her profile's chat button. The chat must be started with the same room id.
        val room = berta.getChatUser(id(program.account(alba, "alba1234"))).blockingFirst()
        berta.sendChatMessage("Hola Alba", room.id).blockingFirst()

        val main = albaOnMain()
        main.findViewById<BottomNavigationViewEx>(R.id.menu)!!.currentItem = 1
        shown(main, R.id.avatar)!!.performClick()
        val profile = program.open<ProfileActivity>(program.nextStarted(main)!!)
        shown(profile, R.id.profile_chat)!!.performClick()
        val chat = program.open<ChatUserActivity>(program.nextStarted(profile)!!)
        assertEquals(room.id, conversation(chat).id)
        assertTrue(program.waitFor { Program.texts(chat).containsAll(listOf("Berta", "Hola Alba")) })
    }

    @Test
    fun theSocketSaysHelloKeepsItsPingAndAChatMessageUpdatesTheMainScreenOrBecomesANotificationThatOpensTheChat() {
        val berta = berta()
        val bertaId = id(berta)
        val main = albaOnMain()
        assertTrue(program.waitFor { program.server.socketFrames(alba) == listOf(0, -3) })
        later(Duration.ofSeconds(40))
        // After the first two frames, 40 seconds on the main looper's clock must bring exactly one
        // more -3 frame.
        assertTrue(program.waitFor { program.server.socketFrames(alba) == listOf(0, -3, -3) })

        // The main screen on top: its chats badge and conversations follow the message.
        program.onTop(main)
        val room = berta.getChatUser(id(program.account(alba, "alba1234"))).blockingFirst()
        berta.sendChatMessage("Hola Alba", room.id).blockingFirst()
        assertTrue(program.waitFor { chatsBadge(main) == 1 })
        // The view model's conversation list must hold only this room, which is where the badge's
        // single new message came from.
        assertTrue(program.waitFor { mainModel(main).conversationData.value?.map { it.id } == listOf(room.id) })
        assertTrue(notifications().isEmpty())

        // Another app on top: a notification that carries the type, the sender and the room.
        program.onTop(null)
        berta.sendChatMessage("¿Quedamos?", room.id).blockingFirst()
        assertTrue(program.waitFor { notifications().size == 1 })
        val notification = notifications()[0]
        assertEquals("Berta", shadowOf(notification).contentTitle)
        assertEquals("¿Quedamos?", shadowOf(notification).contentText)
        assertNotNull(manager().getNotificationChannel(notification.channelId))
        val tap = tap(notification)
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // The tap intent carries 7, the same value the push tests send as type, plus the sender's
        // id as a long and the room id. Main needs these to open that chat.
        assertEquals(7, tap.getIntExtra("WITH_NOTIFICATION", 0))
        assertEquals(bertaId.toLong(), tap.getLongExtra("WITH_VALUE", 0))
        assertEquals(room.id, tap.getLongExtra("WITH_SECOND_VALUE", 0))

        // The tap opens the main screen, which opens that chat.
        val opened = program.open<MainActivity>(tap)
        // Main, started from the tap, must itself start the chat for that room, which then shows
        // both of Berta's messages.
        val chat = program.open<ChatUserActivity>(program.nextStarted(opened)!!)
        assertEquals(room.id, conversation(chat).id)
        assertTrue(program.waitFor { Program.texts(chat).containsAll(listOf("Berta", "Hola Alba", "¿Quedamos?")) })
    }

    @Test
    fun aChatMessageGoesToTheScreenOnTopOnlyWhileItIsVisibleOtherwiseToANotification() {
        val berta = berta()
        program.signIn(alba, "alba1234")
        // Built directly through Robolectric so the test keeps the controller and can pause and
        // resume the screen.
        val screen = Robolectric.buildActivity(MainActivity::class.java, program.nextStarted(program.launch())).setup()
        val main = screen.get()
        val room = berta.getChatUser(id(program.account(alba, "alba1234"))).blockingFirst()
        assertTrue(program.waitFor { program.server.socketFrames(alba) == listOf(0, -3) })

        // The main screen is on top but paused (a dialog of another app over it): a notification.
        program.onTop(main)
        screen.pause()
        berta.sendChatMessage("Uno", room.id).blockingFirst()
        assertTrue(program.waitFor { notifications().size == 1 })
        // While paused, the main screen takes nothing, so its badge stays at 0.
        assertEquals(0, chatsBadge(main))

        // Resumed, it takes the next message itself.
        screen.resume()
        berta.sendChatMessage("Dos", room.id).blockingFirst()
        assertTrue(program.waitFor { chatsBadge(main) == 1 })
        // There is still only one notification: the resumed screen took the second message instead
        // of a new one being posted.
        assertEquals(1, notifications().size)

        // The chat on top but paused: neither screen takes it, the notification shows the new message.
        val chatScreen = Robolectric.buildActivity(ChatUserActivity::class.java, Intent(main, ChatUserActivity::class.java)
                .putExtra("CONVERSATION", ChatConversation().apply { id = room.id })).setup()
        // The chat starts with a conversation that holds only the room id, and it loads the two
        // earlier messages from the server.
        val chat = chatScreen.get()
        assertTrue(program.waitFor { Program.texts(chat).containsAll(listOf("Uno", "Dos")) })
        program.onTop(chat)
        chatScreen.pause()
        berta.sendChatMessage("Tres", room.id).blockingFirst()
        assertTrue(program.waitFor { notifications().any { shadowOf(it).contentText == "Tres" } })
        // Paused on top, the chat does not add the message; the notification carries it instead.
        assertFalse("Tres" in Program.texts(chat))
    }

    @Test
    fun theSocketReconnectsAfterACloseOtherThanNormalAndStaysClosedAfterANormalOne() {
        val berta = berta()
        albaOnMain()
        val room = berta.getChatUser(id(program.account(alba, "alba1234"))).blockingFirst()
        program.onTop(null)
        assertTrue(program.waitFor { program.server.socketFrames(alba) == listOf(0, -3) })

        // With close code 1001 the app reconnects, which the server sees as the same two frames
        // again. A message sent afterwards still reaches Alba as a notification.
        assertTrue(program.server.closeSocket(alba, 1001))
        assertTrue(program.waitFor { program.server.socketFrames(alba) == listOf(0, -3, 0, -3) })
        berta.sendChatMessage("Sigues ahí?", room.id).blockingFirst()
        assertTrue(program.waitFor { notifications().size == 1 })

        assertTrue(program.server.closeSocket(alba, 1000))
        // With close code 1000, no new frame may come within the wait, and the next message must
        // not post a second notification.
        assertFalse(program.waitFor(2) { program.server.socketFrames(alba).size > 4 })
        berta.sendChatMessage("Hola?", room.id).blockingFirst()
        assertFalse(program.waitFor(1) { notifications().size > 1 })
    }

    /**
     * Builds a push message from data, and adds a notification part with title and body only when
     * a title is given; with no title it is data-only. The message id is made from the data's hash
     * code.
     */
    private fun push(data: Map<String, String>, title: String?, body: String?) =
            RemoteMessage(data, "m-${data.hashCode()}", System.currentTimeMillis(), 0,
                    title?.let { RemoteMessage.Notification(it, body, null, null, null, null) })

    @Test
    fun aPushMessageIsDroppedWithoutTokenShownAndPostedOtherwiseAndADataOnlyOneDoesNotCrash() {
        val berta = berta()
        val bertaId = id(berta)
        val room = berta.getChatUser(id(program.account(alba, "alba1234"))).blockingFirst()
        berta.sendChatMessage("Hola Alba", room.id).blockingFirst()
        // Data fields of a chat push: type, sender id, room id, and a chats counter that the badge
        // shows later.
        val chatPush = mapOf("type" to "7", "dataId" to "$bertaId", "chatroom_id" to "${room.id}", "chats" to "3")

        // No token stored: dropped.
        Robolectric.buildService(FirebaseMsgService::class.java).create().get().onMessageReceived(push(chatPush, "Berta", "Hola Alba"))
        // Sent before anyone has signed in, so no token is stored and the service must post
        // nothing.
        assertTrue(notifications().isEmpty())

        val main = albaOnMain()
        assertTrue(program.waitFor { program.server.socketFrames(alba) == listOf(0, -3) })
        program.onTop(main)
        val service = Robolectric.buildService(FirebaseMsgService::class.java).create().get()
        service.onMessageReceived(push(chatPush, "Berta", "Hola Alba"))
        // Even with main on top, this push posts a notification, and the count is checked right
        // after the call with no wait.
        assertEquals(1, notifications().size)
        val notification = notifications()[0]
        assertEquals("Berta", shadowOf(notification).contentTitle)
        assertNotNull(manager().getNotificationChannel(notification.channelId))
        val tap = tap(notification)
        assertEquals(7, tap.getIntExtra("WITH_NOTIFICATION", 0))
        assertEquals(bertaId.toLong(), tap.getLongExtra("WITH_VALUE", 0))
        assertEquals(room.id, tap.getLongExtra("WITH_SECOND_VALUE", 0))
        // A message from another person: each notification keeps its own chat.
        val carla = program.account("carla@ulindr.test", "carla1234")
        val carlaRoom = carla.getChatUser(id(program.account(alba, "alba1234"))).blockingFirst()
        service.onMessageReceived(push(mapOf("type" to "7", "dataId" to "${id(carla)}", "chatroom_id" to "${carlaRoom.id}", "chats" to "3"), "Carla", "Hola"))
        assertEquals(2, notifications().size)
        // After Carla's notification arrives, the first notification's tap still points at Berta's
        // room.
        assertEquals(room.id, tap(notification).getLongExtra("WITH_SECOND_VALUE", 0))
        // The badge takes the chats value of 3 from the push data.
        assertTrue(program.waitFor { chatsBadge(main) == 3 })
        val chat = program.open<ChatUserActivity>(program.nextStarted(program.open<MainActivity>(tap))!!)
        assertTrue(program.waitFor { "Hola Alba" in Program.texts(chat) })

        // A data-only message (counters) doesn't crash and its counters reach the main screen.
        service.onMessageReceived(push(mapOf("notifications" to "2", "chats" to "1", "credits" to "10"), null, null))
        // The badge is searched for under the notifications tab view and must read 2, the value
        // given in the data.
        assertTrue(program.waitFor {
            (find(main.findViewById<View>(R.id.notifications)!!) { it is QBadgeView } as? QBadgeView)?.badgeNumber == 2
        })

        // The chat on top: no notification, the open chat reloads (the socket closed, only the push tells).
        assertTrue(program.server.closeSocket(alba, 1000))
        program.onTop(chat)
        // Counts the notifications posted so far; the push for the open chat must add none.
        val shown = notifications().size
        berta.sendChatMessage("Otra", room.id).blockingFirst()
        // The server stores the message first, then the push arrives. With the socket closed, the
        // chat showing Otra can only come from the push.
        service.onMessageReceived(push(chatPush, "Berta", "Otra"))
        assertTrue(program.waitFor { "Otra" in Program.texts(chat) })
        assertEquals(shown, notifications().size)
    }
}
