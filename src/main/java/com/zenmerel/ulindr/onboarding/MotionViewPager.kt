/*
 * Drives a MotionLayout transition from a ViewPager2's scroll position.
 */
package com.zenmerel.ulindr.onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewpager2.widget.ViewPager2

class MotionViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MotionLayout(context, attrs, defStyleAttr) {

    fun addPager(pager: ViewPager2, numPages: Int){
        pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                // Maps the fractional page onto 0..1 progress: with 5 pages, position 2 scrolled
                // halfway gives 2.5 / 4 = 0.625, and the last page gives 1.
                setProgress((position+positionOffset)/(numPages-1))
            }
        })
    }
}
