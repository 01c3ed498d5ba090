/*
 * Holds one course card's image resource, grade, course and link.
 */
package com.zaltabex.module_home.view.item

data class CourseVerticalData(var imgRes: Int, var grade: String, var course: String,var link: String)
