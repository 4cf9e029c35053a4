/*
 * Bus is a static event hub built on RxJava subjects. The update methods push page, like and
 * income events to updateEvent, which delivers only to current subscribers. setValue feeds
 * valueEvent.
 */
package com.zenmerel.ulindr.bus

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class Bus {

    companion object {
        val updateEvent = PublishSubject.create<ObservedEvent>()
        /**
         * BehaviorSubject replays its latest ValueEvent to each new subscriber.
         */
        val valueEvent = BehaviorSubject.create<ObservedEvent>()

        fun eventUpdate(event: UpdateEvent) {
            updateEvent.onNext(event)
        }

        fun eventLike(event: UpdateLikeEvent) {
            updateEvent.onNext(event)
        }

        fun eventIncome(event: IncomeEvent) {
            updateEvent.onNext(event)
        }

        fun setValue(event: ValueEvent) {
            valueEvent.onNext(event)
        }
    }
}
