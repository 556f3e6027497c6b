package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Test-only: the share service keeps what each share handed it (the platform's name under "platform"). */
@Implements(Platform.class)
public class SharedTo {

    public static final List<Map<String, Object>> shares = new ArrayList<>();

    @RealObject
    private Platform platform;

    @Implementation
    protected void share(Platform.ShareParams params) {
        Map<String, Object> shared = new HashMap<>(params.values);
        shared.put("platform", platform.toString());
        shares.add(shared);
    }
}
