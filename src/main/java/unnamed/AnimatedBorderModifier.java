/*
 * Supplies a ripple-style indication that is built during composition from a fixed enabled flag, a
 * width and a color state. createNode takes the ripple color from that state, or else from the
 * current RippleTheme, and wraps the color and the theme's ripple alpha as MutableState values. It
 * then finds the nearest ViewGroup above the current View and keeps one RippleIndicationInstance
 * in the composer's slot, creating it only when a change check returns true or the slot still
 * holds the empty marker. Finally it hands a CollectInteractionsLambda over the interaction source
 * and that instance to Effects.launchedEffect. equals and hashCode use the same three fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

@KeepAnnotation
public final class AnimatedBorderModifier implements Indication {
   /**
    * enabled, width and color are passed unchanged into every RippleIndicationInstance this
    * modifier creates, and all three decide equality.
    */
   public final boolean enabled;
   public final float width;
   public final MutableState color;

   public AnimatedBorderModifier(boolean enabled, float width, MutableState color) {
      this.enabled = enabled;
      this.width = width;
      this.color = color;
   }

   public AnimatedBorderModifier() {
      throw null;
   }

   @KeepAnnotation
   @Override
   public final IndicationInstance createNode(InteractionSource interactionSource, androidx.compose.runtime.a composer) {
      composer.L(988743187);
      RippleTheme theme = (RippleTheme)composer.M(RippleThemeLocal.LOCAL_RIPPLE_THEME);
      State colorState = this.color;
      long rippleColor;
      // 16L marks an unspecified color, so the theme's default is used instead
      if (((Color)colorState.getValue()).value != 16L) {
         composer.L(-303557454);
         composer.D();
         rippleColor = ((Color)colorState.getValue()).value;
      } else {
         composer.L(-303499670);
         rippleColor = theme.defaultColor(composer);
         composer.D();
      }

      MutableState colorValue = androidx.compose.runtime.l.h(new Color(rippleColor), composer);
      MutableState alphaValue = androidx.compose.runtime.l.h(theme.rippleAlpha(composer), composer);
      composer.L(331259447);
      ViewGroup group = ViewUtils.findNearestViewGroup((View)composer.M(AndroidCompositionLocals_androidKt.f_2));
      // Changed checks evaluated against an empty changed-flags mask
      boolean sourceChanged = (0 & 0xe ^ 6) > 4 && composer.K(interactionSource) || (0 & 6) == 4;
      // Uses | instead of || so that composer.K runs for this modifier, the interaction source and
      // the group on every pass, not only until the first check that returns true.
      boolean changed = ((0x70000 & 0 ^ 0x30000) > 131072 && composer.K(this) || (0 & 0x30000) == 131072) | sourceChanged | composer.K(group);
      Object remembered = composer.g();
      a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
      // When neither condition holds, the stored object is cast back to RippleIndicationInstance
      // below, so this slot must only ever hold that type.
      if (changed || remembered == empty) {
         RippleIndicationInstance created = new RippleIndicationInstance(this.enabled, this.width, colorValue, alphaValue, group);
         composer.E(created);
         remembered = created;
      }

      RippleIndicationInstance instance = (RippleIndicationInstance)remembered;
      composer.D();
      // The same | pattern applies here: both checks always run, and the effect lambda is rebuilt
      // when either returns true or the slot is empty.
      boolean effectChanged = composer.K(interactionSource) | composer.l(instance);
      Object effect = composer.g();
      if (effectChanged || effect == empty) {
         effect = new CollectInteractionsLambda(interactionSource, instance, null);
         composer.E(effect);
      }

      Effects.launchedEffect(instance, interactionSource, (Function2)effect, composer);
      composer.D();
      return instance;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnimatedBorderModifier)) {
         return false;
      } else {
         AnimatedBorderModifier modifier = (AnimatedBorderModifier)other;
         boolean sameEnabled;
         if (this.enabled != modifier.enabled) {
            sameEnabled = false;
         } else {
            sameEnabled = true;
         }

         if (!sameEnabled) {
            return false;
         } else if (!Dp.areEqual(this.width, modifier.width)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.color, modifier.color)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int enabledHash;
      if (this.enabled) {
         enabledHash = 1231;
      } else {
         enabledHash = 1237;
      }

      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For an enabled
      // modifier the seed passed to HashUtil.combine is 1231 * 31 = 38161, and the color state's
      // hash is then added to the result.
      int combined = HashUtil.combine(this.width, enabledHash * 31, 31);
      return this.color.hashCode() + combined;
   }
}
