/*
 * Picks one of thirty composable preview functions by an integer kind that is fixed when the
 * object is built, so one class can act as thirty two-argument callbacks. The caller passes a
 * Composer and a change mask. invoke switches on kind and runs the same skip test in every branch.
 * It then either skips or calls the chosen preview with the composer and 0. The only state is the
 * immutable kind field, so shared instances can be reused from any number of call sites, and every
 * path returns Unit.INSTANCE.
 */
package app.lambda;

import app.countdown.BreathPreviews;
import app.dialog2.AppHelpers;
import app.invite.ComposeHelpers;
import app.journey.DayScreenKt;
import app.lifereset.ui.LifeResetScreensKt;
import app.pledge.ProviderHelper;
import app.ui2.AchievementsKt2;
import app.ui2.ComposableDialogs;
import app.ui7.RitualComposables;
import executors.TextUnits;
import io.sentry.config.a_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Implements Function2 with raw Object parameters, so the argument types are checked only by the
 * casts inside invoke.
 */
public final class IndexedLambda2 implements Function2 {
	/**
	 * Thirty shared singletons, one per kind from 0 to 29. INSTANCE_29 has no case of its own and
	 * lands in the default branch. Reusing these fields avoids building a new object for each
	 * callback.
	 */
	public static final IndexedLambda2 INSTANCE_0 = new IndexedLambda2(0);
	public static final IndexedLambda2 INSTANCE_1 = new IndexedLambda2(1);
	public static final IndexedLambda2 INSTANCE_2 = new IndexedLambda2(2);
	public static final IndexedLambda2 INSTANCE_3 = new IndexedLambda2(3);
	public static final IndexedLambda2 INSTANCE_4 = new IndexedLambda2(4);
	public static final IndexedLambda2 INSTANCE_5 = new IndexedLambda2(5);
	public static final IndexedLambda2 INSTANCE_6 = new IndexedLambda2(6);
	public static final IndexedLambda2 INSTANCE_7 = new IndexedLambda2(7);
	public static final IndexedLambda2 INSTANCE_8 = new IndexedLambda2(8);
	public static final IndexedLambda2 INSTANCE_9 = new IndexedLambda2(9);
	public static final IndexedLambda2 INSTANCE_10 = new IndexedLambda2(10);
	public static final IndexedLambda2 INSTANCE_11 = new IndexedLambda2(11);
	public static final IndexedLambda2 INSTANCE_12 = new IndexedLambda2(12);
	public static final IndexedLambda2 INSTANCE_13 = new IndexedLambda2(13);
	public static final IndexedLambda2 INSTANCE_14 = new IndexedLambda2(14);
	public static final IndexedLambda2 INSTANCE_15 = new IndexedLambda2(15);
	public static final IndexedLambda2 INSTANCE_16 = new IndexedLambda2(16);
	public static final IndexedLambda2 INSTANCE_17 = new IndexedLambda2(17);
	public static final IndexedLambda2 INSTANCE_18 = new IndexedLambda2(18);
	public static final IndexedLambda2 INSTANCE_19 = new IndexedLambda2(19);
	public static final IndexedLambda2 INSTANCE_20 = new IndexedLambda2(20);
	public static final IndexedLambda2 INSTANCE_21 = new IndexedLambda2(21);
	public static final IndexedLambda2 INSTANCE_22 = new IndexedLambda2(22);
	public static final IndexedLambda2 INSTANCE_23 = new IndexedLambda2(23);
	public static final IndexedLambda2 INSTANCE_24 = new IndexedLambda2(24);
	public static final IndexedLambda2 INSTANCE_25 = new IndexedLambda2(25);
	public static final IndexedLambda2 INSTANCE_26 = new IndexedLambda2(26);
	public static final IndexedLambda2 INSTANCE_27 = new IndexedLambda2(27);
	public static final IndexedLambda2 INSTANCE_28 = new IndexedLambda2(28);
	public static final IndexedLambda2 INSTANCE_29 = new IndexedLambda2(29);
	/**
	 * Selects the switch branch in invoke. It is final, so an instance's behaviour never changes
	 * after construction.
	 */
	public final int kind;

	/**
	 * Accepts any int without a range check. Every value outside 0 to 28 behaves like kind 29 and
	 * reaches the default branch.
	 */
	public IndexedLambda2(int kind) {
		this.kind = kind;
	}

	// Each case skips to the group end when nothing changed and the composer is skipping,
	// otherwise it renders the matching preview.
	@Override
	public final Object invoke(Object arg, Object changed) {
		// Cases 0 to 28 each map to exactly one preview call, and the branches differ only in that
		// target. Adding a preview therefore needs a new case number and a matching INSTANCE
		// field, or the new kind falls into the default branch.
		switch (this.kind) {
			case 0: {
				// The first argument must be a Composer, or this cast throws ClassCastException
				// before any rendering or skipping happens.
				Composer composer = (Composer)arg;
				Composer composerImpl;
				// Only the low two bits of the mask count. For changed = 6, 6 & 3 = 2, so the
				// composer is checked; for changed = 1 or 3 the test fails and the preview renders
				// at once. The && short-circuits, so the ComposerImpl cast and F() run only when
				// the bits equal 2. A Composer that is not a ComposerImpl then throws
				// ClassCastException. A null changed throws NullPointerException at intValue, and
				// a non-Number throws ClassCastException.
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Every branch passes the literal 0 as the second argument, whatever mask the
					// caller supplied, so no bits of changed reach the preview.
					BreathPreviews.PreviewBrutalist(composer, 0);
				}

				// The same value is returned on both the skip path and the render path, so a
				// caller cannot tell from the result which one ran.
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					BreathPreviews.PreviewSemi(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					BreathPreviews.PreviewBrutalistAlt(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Case 3 switches to a dialog preview. Kind numbers are not grouped by source
					// class: ComposableDialogs appears again at case 14.
					ComposableDialogs.SemiPreview(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 4: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Cases 4 to 6 all call DayScreenKt previews, two card variants and then a
					// strip variant.
					DayScreenKt.BrutalistCardPreview(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 5: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					DayScreenKt.SemiCardPreview(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 6: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					DayScreenKt.BrutalistStripPreview(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 7: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Cases 7 to 10 call four RitualComposables variants in the order brutalist
					// enabled, semi enabled, brutalist disabled, semi disabled. Swapping instance
					// indices at a call site swaps which variant is shown.
					RitualComposables.previewBrutalistEnabled(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 8: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					RitualComposables.previewSemiEnabled(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 9: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					RitualComposables.previewBrutalistDisabled(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 10: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					RitualComposables.previewSemiDisabled(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 11: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Cases 11 and 12 call TextUnits previews. By their names these cover both
					// modes in one call, unlike the paired brutalist/semi cases elsewhere.
					TextUnits.Preview_Body_Both_Modes(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 12: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					TextUnits.Preview_Small_Both_Modes(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 13: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// LifeResetScreensKt previews sit at cases 13, 15 and 16, with a dialog
					// preview at 14 between them. Kinds for one screen are therefore not a
					// contiguous range.
					LifeResetScreensKt.previewBrutalist(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 14: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					ComposableDialogs.BrutalistPreviewOff(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 15: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					LifeResetScreensKt.previewSemi(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 16: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					LifeResetScreensKt.previewBrutalistAlt(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 17: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Cases 17 to 19 call three ComposeHelpers previews in a row: two share
					// variants and then an option sheet.
					ComposeHelpers.PreviewInstagramShare(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 18: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					ComposeHelpers.PreviewTikTokShare(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 19: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					ComposeHelpers.PreviewOptionSheet(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 20: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Cases 20 and 21 call the primary and then the secondary ProviderHelper
					// preview, so INSTANCE_20 and INSTANCE_21 must not be swapped where the order
					// matters.
					ProviderHelper.previewPrimary(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 21: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					ProviderHelper.previewSecondary(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 22: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Cases 22 to 24 and 26 to 28 call a_2 members in the order f, g, d, then e,
					// i, h. Case 25 sits between the two runs with a different target, so the a_2
					// kinds are not contiguous.
					a_2.f(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 23: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					a_2.g(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 24: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					a_2.d(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 25: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// Case 25 is the only AchievementsKt2 target in the switch.
					AchievementsKt2.previewTimerCard(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 26: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					a_2.e(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 27: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					a_2.i(composer, 0);
				}

				return Unit.INSTANCE;
			}
			case 28: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					a_2.h(composer, 0);
				}

				return Unit.INSTANCE;
			}
			// Reached by kind 29 and by every kind outside 0 to 28, including negative values. An
			// out-of-range kind therefore never throws here; it renders this preview with the same
			// skip test as the other branches.
			default: {
				Composer composer = (Composer)arg;
				Composer composerImpl;
				if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					AppHelpers.previewSwitchOff(composer, 0);
				}

				return Unit.INSTANCE;
			}
		}
	}
}
