/*
 * Holds a request as a header map seeded with three fixed entries and a payload map filled through
 * addParams, with every value stored as its string form.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class IMRequestBean implements Serializable {

    private Map<String,String> header = new HashMap<>();
    private Map<String,String> payload;

    public IMRequestBean() {
        header.put("SESSION_TOKEN","2222");
        header.put("UUID","7745537865 ");
        header.put("osid","android");
    }

    // The session token travels in the header, everything else in the payload.
    public void addParams(String key,Object value){
        // The payload map is created on the first call, even when the key goes to the header, so
        // payload stays null until addParams runs.
        if (payload == null){
            payload = new HashMap<>();
        }
        // The key must not be null, since equals is called on it. A SESSION_TOKEN passed here
        // replaces the one set in the constructor.
        if (key.equals("SESSION_TOKEN")){
            header.put("SESSION_TOKEN",value+"");
        } else {
            payload.put(key,value+"");
        }
    }

}
