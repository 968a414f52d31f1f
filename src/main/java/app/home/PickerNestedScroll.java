/*
 * Turns drags into a stepped selection while the scroll state is at rest, before any child scroll
 * sees them. Positive drags grow sliderValue at half speed and move selectedIndex to the highest
 * threshold reached, with one haptic tick per change. Negative drags shrink the slider and report
 * only the amount used. flingState.onDrag always receives the negated slider value.
 */
package app.home;

import app.motivation.MotivationalCardViewModel;
import app.ui8.CyvaRoUiKt;
import collections.CollectionUtils;
import kotlin.collections.IntIterator;
import gestures.ModifierParam;
import haptics.HapticPerformer;
import nestedscroll.ScrollConnection;
import kotlin.ranges.IntProgression;
import ranges.ProgressionIterator;
import runtime.AudioLevelMeter;
import androidx.compose.runtime.IntState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class PickerNestedScroll implements ScrollConnection {
    public final ModifierParam scrollState;
    public final MotivationalCardViewModel flingState;
    public final HapticPerformer hapticFeedback;
    public final AudioLevelMeter sliderValue;
    public final IntState selectedIndex;

    public PickerNestedScroll(ModifierParam scrollState, MotivationalCardViewModel flingState, 
                              HapticPerformer hapticFeedback, AudioLevelMeter sliderValue, 
                              IntState selectedIndex) {
        this.scrollState = scrollState;
        this.flingState = flingState;
        this.hapticFeedback = hapticFeedback;
        this.sliderValue = sliderValue;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final long onPreScroll(int available, long delta) {
        // Idle means both anchor values are zero. Only then, and while flingState is not revealed,
        // does the drag reach the slider.
        boolean isIdle = scrollState.anchors.start.value() == 0 && scrollState.anchors.end.value() == 0;
        if (isIdle && !flingState.isRevealed()) {
            // The drag amount is the float whose bits sit in the low 32 bits of delta.
            float dragX = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
            
            if (dragX > 0.0f) {
                // Growth is halved here, while shrinking in the branch below uses the full drag.
                sliderValue.setValue(Math.max(0.0f, sliderValue.value() + dragX * 0.5f));
                float currentVal = sliderValue.value();
                int maxVal = (int) (flingState.getMaxDragDistanceRatio() * 1.1f);
                int step = 5;
                
                IntProgression steps = CyvaRoUiKt.step(new IntProgression(0, maxVal, 1), step);
                ArrayList<Float> thresholds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(steps, 10));
                Iterator it = steps.iterator();
                while (((ProgressionIterator) it).fourth) {
                    thresholds.add(Float.valueOf(((IntIterator) it).nextInt()));
                }
                
                // Last threshold that the current value has reached
                ListIterator<Float> listIt = thresholds.listIterator(thresholds.size());
                int newIndex = -1;
                while (listIt.hasPrevious()) {
                    if (currentVal >= ((Number) listIt.previous()).floatValue()) {
                        // After previous(), nextIndex() is the index of the element just read.
                        // With thresholds 0, 5, 10 and currentVal 7, the scan rejects 10 and stops
                        // at 5, giving index 1.
                        newIndex = listIt.nextIndex();
                        break;
                    }
                }
                
                // Comparing against the current index fires the haptic only when the band changes,
                // not on every scroll event.
                if (newIndex != -1 && newIndex != selectedIndex.value()) {
                    hapticFeedback.perform(0);
                    selectedIndex.setValue(newIndex);
                }
                
                flingState.onDrag(-sliderValue.value());
                // Returning all of delta reports the whole drag as consumed.
                return delta;
            } else if (dragX < 0.0f && sliderValue.value() > 0.0f) {
                float targetVal = Math.max(0.0f, sliderValue.value() + dragX);
                // For example, slider 12 and drag -20 give target 0 and consumedDelta 12. So -12
                // is reported and 8 is left for others, and reaching 0 also clears the selection.
                float consumedDelta = sliderValue.value() - targetVal;
                sliderValue.setValue(targetVal);
                
                if (sliderValue.value() == 0.0f) {
                    selectedIndex.setValue(-1);
                }
                
                flingState.onDrag(-sliderValue.value());
                // Consumed amount goes into the low half of the packed offset
                return (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(-consumedDelta) & 0xFFFFFFFFL);
            }
        }
        
        // When the state leaves rest with a slider value left over, everything is reset and
        // nothing is consumed.
        if (!isIdle && sliderValue.value() > 0.0f) {
            sliderValue.setValue(0.0f);
            selectedIndex.setValue(-1);
            flingState.onDrag(0.0f);
        }
        return 0L;
    }
}
