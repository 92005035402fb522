/*
 * Empty subclass of BaseBean that adds no fields and is serializable through it.
 */
package com.weltenor.xxapp.bean;

public class CourseLoadBean extends BaseBean{
}
