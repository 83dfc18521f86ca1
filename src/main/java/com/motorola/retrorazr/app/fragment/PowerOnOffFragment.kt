/*
 * Plays the power-on or power-off spinner animation and its sound, choosing which one from the
 * shared state view model's current state, then reports completion to the state machine.
 * onViewCreated launches a main-thread coroutine that runs runAnimation and then sends the
 * matching completion action. The coroutine is kept in animation so that onDestroyView can cancel
 * it. Because delay is cancellable, a cancelled run never sends the completion action. Any other
 * state removes the fragment straight away.
 */
package com.motorola.retrorazr.app.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.motorola.retrorazr.R
import com.motorola.retrorazr.app.statemachine.RazrAction
import com.motorola.retrorazr.app.statemachine.RazrStateTurningOff
import com.motorola.retrorazr.app.statemachine.RazrStateTurningOn
import com.motorola.retrorazr.app.util.MediaPlayerUtil
import com.motorola.retrorazr.app.viewmodel.StateViewModel
import com.motorola.retrorazr.core.log.Logger
import com.motorola.retrorazr.databinding.PowerOnOffFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel

class PowerOnOffFragment : Fragment() {
    private val stateViewModel: StateViewModel by sharedViewModel()
    /**
     * Holds the coroutine of the current run; each run replaces it, and onDestroyView cancels it.
     */
    private var animation: Job? = null

    /**
     * remainingDuration is fixed when the object is built, e.g. animDuration 3000, audioStartAt
     * 500, audioDuration 2000 gives 500 ms. If the sound outlasts the animation it goes negative,
     * and delay then returns at once.
     */
    data class AnimData(
        @DrawableRes val animRes: Int,
        val animDuration: Long,
        @RawRes val audioRes: Int,
        val audioDuration: Long,
        val audioStartAt: Long
    ) {
        // Time left in the animation after the sound has finished playing
        var remainingDuration: Long = animDuration - (audioStartAt + audioDuration)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: PowerOnOffFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.power_on_off_fragment, container, false)
        binding.stateViewModel = stateViewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state is read only once, when the view is created.
        when (stateViewModel.currentState.value) {
            is RazrStateTurningOn ->
                runPowerOnAnimation()
            is RazrStateTurningOff ->
                runPowerOffAnimation()
            else -> {
                if (Logger.DEBUG) {
                    Log.d(Logger.tag, "Invalid state")
                }
                closeSelf()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animation needs this view and context; a view made anew runs it again from the start.
        animation?.cancel()
    }

    private fun closeSelf() {
        // Throws if the fragment is no longer attached to a manager.
        fragmentManager!!.run {
            beginTransaction().apply {
                remove(this@PowerOnOffFragment)
                commit()
            }
        }
    }

    /**
     * Sums the per-frame durations, e.g. frames of 100, 100 and 200 ms give 400; an empty array
     * gives 0.
     */
    private fun getAnimationDuration(@ArrayRes framesRes: Int): Long {
        val durationsMs = resources.getIntArray(framesRes)
        return durationsMs.sum().toLong()
    }

    private fun runPowerOnAnimation() {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "runPowerOnAnimation")
        }
        // The Main dispatcher keeps view lookups and the drawable start on the UI thread.
        animation = GlobalScope.launch(Dispatchers.Main) {
            val animData = AnimData(
                R.drawable.spinner_on,
                getAnimationDuration(R.array.power_on_anim_frames_duration),
                R.raw.retromoto_powerup,
                MediaPlayerUtil.getMediaDuration(context, R.raw.retromoto_powerup),
                resources.getInteger(R.integer.power_on_start_sound_delay).toLong()
            )
            runAnimation(animData)
            // This runs only after runAnimation has waited out the whole timeline.
            stateViewModel.handleStateChangeAction(RazrAction.TurnOnCompleted())
        }
    }

    private fun runPowerOffAnimation() {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "runPowerOffAnimation")
        }
        animation = GlobalScope.launch(Dispatchers.Main) {
            val animData = AnimData(
                R.drawable.spinner_off,
                getAnimationDuration(R.array.power_off_anim_frames_duration),
                R.raw.retromoto_powerdown,
                MediaPlayerUtil.getMediaDuration(context, R.raw.retromoto_powerdown),
                resources.getInteger(R.integer.power_off_start_sound_delay).toLong()
            )
            runAnimation(animData)
            stateViewModel.handleStateChangeAction(RazrAction.TurnOffCompleted())
        }
    }

    /**
     * Timeline: start the drawable, wait audioStartAt, start the sound, then wait audioDuration
     * and remainingDuration. When remainingDuration is not negative, the total wait equals
     * animDuration.
     */
    internal suspend fun runAnimation(anim: AnimData) {
        view!!.findViewById<ImageView>(R.id.animation_spinner).setBackgroundResource(anim.animRes)
        (view!!.findViewById<ImageView>(R.id.animation_spinner).background as AnimationDrawable).start()
        delay(anim.audioStartAt)
        MediaPlayerUtil.playMedia(context, anim.audioRes)
        delay(anim.audioDuration)
        delay(anim.remainingDuration)
    }
}
