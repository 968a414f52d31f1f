/*
 * Holds one task's completion figures and trend as an immutable value, with equality taken from
 * all fields, id included.
 */
package app.pillars

import java.util.UUID

/**
 * Progress for a single task
 */
public data class TaskProgress(
    val id: UUID,
    val taskKey: String,
    val taskName: String,
    val completionRate: Double,
    val completedDays: Int,
    val totalDays: Int,
    val trend: TaskTrend
) {
    /**
     * Assigns a fresh random UUID, so two values built this way from equal data do not compare
     * equal.
     */
    constructor(
        taskKey: String,
        taskName: String,
        completionRate: Double,
        completedDays: Int,
        totalDays: Int,
        trend: TaskTrend
    ) : this(UUID.randomUUID(), taskKey, taskName, completionRate, completedDays, totalDays, trend)
}
