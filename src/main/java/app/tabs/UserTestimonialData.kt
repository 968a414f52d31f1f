/*
 * A testimonial's title and comment text, with data-class equality and copy.
 */
package app.tabs

data class UserTestimonialData(
    val title: String,
    val comment: String,
)
