package app.mood2;

import java.util.List;

public abstract class GoalOptions {
   public static final List goalOptions;

   static {
      // The order is fixed: lose, maintain, gain. Only maintain has asksTarget false.
      goalOptions = zq.o_2.G(new GoalItem[]{(new GoalItem("lose", "Lose weight", "Gentle deficit", "↓", p3.l0_2.d(4284844878L), true, GoalDirection.Deficit)), (new GoalItem("maintain", "Maintain", "Hold steady at current", "=", p3.l0_2.d(4292453441L), false, GoalDirection.Maintain)), (new GoalItem("gain", "Build muscle", "Lean surplus", "↑", p3.l0_2.d(4289157191L), true, GoalDirection.Surplus))});
   }
}
