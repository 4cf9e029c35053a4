/*
 * Shows the whole photo list in a ViewPager2, opened at the photo passed as current, and animates
 * that photo in as a shared element. On first creation the enter transition is postponed, and a
 * page fragment resumes it once its image load ends. The shared element is remapped to whichever
 * page is currently on screen. Each page change is written to ProfileActivity.photosPosition, and
 * the previous navigation entry is told that the photos were displayed.
 */
package com.zenmerel.ulindr.profile.view

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.PhotoPagerAdapter
import com.zenmerel.ulindr.profile.ProfileActivity

class PhotosFragment : Fragment() { // "presents" all photo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_photos, container, false)

        arguments?.let { bundle ->
            val photo = PhotosFragmentArgs.fromBundle(bundle).current
            val photos = PhotosFragmentArgs.fromBundle(bundle).photos

            val pager = view?.findViewById<ViewPager2>(R.id.pager)

            view.findViewById<View>(R.id.btnBack).setOnClickListener {
                activity?.onBackPressed()
            }

            pager?.apply {
                adapter = PhotoPagerAdapter(this@PhotosFragment, photos.photos)
            }

            // indexOfFirst gives -1 when no entry equals current. Passing false jumps straight to
            // the page without scrolling.
            pager?.setCurrentItem(photos.photos.indexOfFirst { it == photo }, false)

            pager?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This field belongs to the class, not to an instance, so it holds the last
                    // page selected in any instance of this screen.
                    ProfileActivity.photosPosition = position
                }
            })
        }

        prepareSharedElementTransition()

        // On a recreated fragment the transition is not postponed. Otherwise the enter transition
        // waits until a page calls startPostponedEnterTransition.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is written to the previous destination's handle so that screen can read
        // PHOTOS_DISPLAYED when it is shown again.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("PHOTOS_DISPLAYED", true)
    }

    private fun prepareSharedElementTransition() {
        val transition = TransitionInflater.from(context)
            .inflateTransition(R.transition.photos_transition)
        sharedElementEnterTransition = transition
            setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                // Mapear la vista de la Fragment actual en el shared vista elemento de nuestra exiting view
                val fragmentManager = childFragmentManager
                val selectedViewHolder = requireView().findViewById<ViewPager2>(R.id.pager)
                // this call returns the currently added Fragment inside the pager.
                val currentPagerFragment = fragmentManager.findFragmentByTag("f" + selectedViewHolder?.currentItem)
                currentPagerFragment?.view?.let {
                    sharedElements[names[0]] = it.findViewById(R.id.photo)
                }
            }
        })
    }

}
