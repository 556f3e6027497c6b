package com.lzy.okgo.request;

import org.json.JSONObject;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's PostRequest (not served by any registry): a POST whose body is the JSON
 * given to upJson, or a multipart form when files were added (the parameters as fields, each file
 * as a part under its field name), or else the parameters as a URL-encoded form.
 */
public class PostRequest extends Request<PostRequest> {

    private JSONObject json;
    private final List<String> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(JSONObject json) {
        this.json = json;
        return this;
    }

    public PostRequest addFileParams(String key, List<File> files) {
        for (File file : files) {
            this.fileNames.add(key);
            this.files.add(file);
        }
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString());
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    multipart.addFormDataPart(param.getKey(), param.getValue());
                }
            }
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(fileNames.get(i), file.getName(),
                        RequestBody.create(MediaType.get(type != null ? type : "application/octet-stream"), file));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
