/*
 * Links one TimeSlot to Compose drag and drop. A drop reads the dragged text and asks the
 * TimelineStore to move it into this slot. Entering the target marks this slot as the store's
 * current slot. The store and slot are fixed per instance and are read by both callbacks.
 */
package app.schedule;

import build.designand.cyvaro.data.model.timeline.TimeSlot;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;

public final class TimeSlotDropTarget implements DragAndDropTarget {
    public final TimelineStore dropHandler;
    public final TimeSlot slot;

    public TimeSlotDropTarget(TimelineStore dropHandler, TimeSlot slot) {
        this.dropHandler = dropHandler;
        this.slot = slot;
    }

    @Override
    public final boolean onDrop(DragAndDropEvent event) {
        return this.handleDrop(event, this.dropHandler);
    }
    private boolean handleDrop(DragAndDropEvent event, TimelineStore timelineStore) {
        // Only the first clip item is read. Its text goes to requestMove as is, and the drop is
        // then reported as handled by returning true.
        String text = DragAndDrop_androidKt.toAndroidDragEvent(event).getClipData().getItemAt(0).getText().toString();
        timelineStore.requestMove(text, this.slot);
        return true;
    }

    @Override
    public final void onEntered(DragAndDropEvent event) {
        this.handleEntered(event, this.dropHandler);
    }
    private void handleEntered(DragAndDropEvent event, TimelineStore timelineStore) {
        TimeSlot current = (TimeSlot) timelineStore.getCurrentSlot().getValue();
        // Compares by reference and writes only when a different slot instance is current, so
        // repeated enter events over this target cause no extra state write.
        if (current != this.slot) {
            timelineStore.getCurrentSlot().setValue(this.slot);
        }
    }
}
