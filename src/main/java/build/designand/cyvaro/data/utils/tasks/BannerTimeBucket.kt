/*
 * Lists three banner time buckets: morning, afternoon and evening.
 */
package build.designand.cyvaro.data.utils.tasks

enum class BannerTimeBucket { MORNING, AFTERNOON, EVENING }
