package com.weltenor.xxapp.bean;

import java.io.Serializable;

/**
 * Empty serializable base type, used as the payload when a response carries no data.
 */
public class BaseBean implements Serializable{

}
