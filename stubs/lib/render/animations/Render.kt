// Stand-in for the android-animations library (render.animations), which no registry serves:
// named view animations built as AnimatorSets of ObjectAnimators, played by Render.
package render.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

class Render(context: Context) {
    private var animation: AnimatorSet? = null

    fun setAnimation(animatorSet: AnimatorSet) {
        animation = animatorSet
    }

    fun start() {
        animation?.run {
            cancel()
            duration = 1000
            start()
        }
    }
}

object Attention {
    fun Bounce(view: View): AnimatorSet {
        val d = -view.resources.displayMetrics.density
        return together(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, 0f, 30 * d, 0f, 15 * d, 0f, 0f))
    }

    fun Flash(view: View) = together(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f, 1f, 0f, 1f))

    fun Pulse(view: View) = together(
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f),
        ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f)
    )
}

object Flip {
    fun InX(view: View) = flipIn(view, View.ROTATION_X)
    fun InY(view: View) = flipIn(view, View.ROTATION_Y)

    private fun flipIn(view: View, axis: android.util.Property<View, Float>) = together(
        ObjectAnimator.ofFloat(view, axis, 90f, -15f, 15f, 0f),
        ObjectAnimator.ofFloat(view, View.ALPHA, 0.25f, 0.5f, 0.75f, 1f)
    )
}

private fun together(vararg animators: Animator) = AnimatorSet().apply { playTogether(*animators) }
