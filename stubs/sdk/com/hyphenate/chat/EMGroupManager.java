/*
 * Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native
 * libraries) — groups. There is no chat server: the chat's groups are the app's IM groups (their ids
 * double as chat group ids), so a group's name and members are asked of the app's IM group service
 * (settings.do / members.do under the "im_host" setting the app keeps), on a worker thread that the
 * caller waits for, as the SDK's blocking server calls do. getGroupFromServer throws
 * HyphenateException for a group the service does not know or when it can't be reached. getGroup
 * answers from memory: the user's groups as loadAllGroups last listed them (queryList.do), and each
 * group since fetched from the server.
 */
package com.hyphenate.chat;

import android.content.SharedPreferences;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Scanner;

public class EMGroupManager {

    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();

    EMGroupManager() {
    }

    /** Lists the current user's groups into memory, for getGroup. */
    public void loadAllGroups() {
        groups.clear();
        Object list = ask("queryList", null);
        for (int i = 0; list instanceof JSONArray && i < ((JSONArray) list).length(); i++) {
            JSONObject group = ((JSONArray) list).optJSONObject(i);
            groups.put(group.optString("GP_ID"), new EMGroup(group.optString("GP_ID"), group.optString("GP_NAME")));
        }
    }

    /** The group from memory, or null when it is not known there. */
    public EMGroup getGroup(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new HyphenateException(201, "User is not logged in");
        }
        Object group = ask("settings", groupId);
        if (!(group instanceof JSONObject)) {
            throw new HyphenateException(600, "group " + groupId + " does not exist");
        }
        EMGroup known = new EMGroup(groupId, ((JSONObject) group).optString("GP_NAME"));
        groups.put(groupId, known);
        return known;
    }

    /** The user ids of the group's members (none for a group the service does not know). */
    List<String> memberIds(String groupId) {
        List<String> ids = new ArrayList<>();
        Object members = ask("members", groupId);
        for (int i = 0; members instanceof JSONArray && i < ((JSONArray) members).length(); i++) {
            ids.add(((JSONArray) members).optJSONObject(i).optString("USER_ID"));
        }
        return ids;
    }

    /** POSTs one request for the group to the IM group service; answers the reply's data, or null. */
    private static Object ask(final String action, final String groupId) {
        SharedPreferences app = EMClient.getInstance().prefs("share_data");
        final String host = app == null ? null : app.getString("im_host", null);
        if (host == null) {
            return null;
        }
        final String me = String.valueOf(EMClient.getInstance().getCurrentUser());
        final Object[] data = new Object[1];
        Thread call = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject()
                            .put("header", new JSONObject().put("SESSION_TOKEN", me).put("osid", "android"))
                            .put("payload", new JSONObject().put("GP_ID", groupId).put("pageNo", "1").put("pageSize", "1000"));
                    HttpURLConnection http = (HttpURLConnection) new URL(host + "/im/imGroup/" + action + ".do").openConnection();
                    http.setDoOutput(true);
                    http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    try (OutputStream out = http.getOutputStream()) {
                        out.write(body.toString().getBytes("UTF-8"));
                    }
                    try (Scanner in = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                        JSONObject reply = new JSONObject(in.hasNext() ? in.next() : "{}");
                        if ("1".equals(reply.optString("success"))) {
                            data[0] = reply.opt("data");
                        }
                    }
                } catch (Exception e) {
                    // the service can't be reached: the group stays unknown
                }
            }
        });
        call.start();
        try {
            call.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return data[0];
    }
}
