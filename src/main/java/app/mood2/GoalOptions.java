/*
 * Provides a fixed list of three goals in the order lose, maintain, gain, with directions Deficit,
 * Maintain and Surplus. Only the lose and gain entries set asksTarget.
 */
package app.mood2;

import java.util.List;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.collections.CollectionsKt;

public abstract class GoalOptions {
   public static final List goalOptions;

   static {
      goalOptions = CollectionsKt.listOf(new GoalItem[]{(new GoalItem("lose", "Lose weight", "Gentle deficit", "↓", ColorKt.Color(4284844878L), true, GoalDirection.Deficit)), (new GoalItem("maintain", "Maintain", "Hold steady at current", "=", ColorKt.Color(4292453441L), false, GoalDirection.Maintain)), (new GoalItem("gain", "Build muscle", "Lean surplus", "↑", ColorKt.Color(4289157191L), true, GoalDirection.Surplus))});
   }
}
