/*
 * Wrapper whose data field holds a flat list of region entries. In the sample payload each entry
 * has an id, a level, a name, a parent id in pid and a selected flag. The hierarchy comes from pid
 * links, not from nesting: level 2 entries have pid 0, while a level 3 entry points at its level 2
 * parent. For example, 469002 has pid 460000, which is itself the id of a level 2 entry. In the
 * sample all level 3 entries come after every level 2 entry rather than next to their parent.
 * Grouping children therefore means matching pid against id across the whole list, not relying on
 * list position.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;
import com.melsavo.customview.wheel.model.AllLocationsMode;

import java.util.List;

public class CityDataBean extends BaseBean {
    /**
     * data : [{"id":110000,"level":2,"name":"北京","pid":0,"selected":false},{"id":120000,"level":2,"name":"天津","pid":0,"selected":false},{"id":130000,"level":2,"name":"河北","pid":0,"selected":false},{"id":140000,"level":2,"name":"山西","pid":0,"selected":false},{"id":150000,"level":2,"name":"内蒙古","pid":0,"selected":false},{"id":210000,"level":2,"name":"辽宁","pid":0,"selected":false},{"id":220000,"level":2,"name":"吉林","pid":0,"selected":false},{"id":230000,"level":2,"name":"黑龙江","pid":0,"selected":false},{"id":310000,"level":2,"name":"上海","pid":0,"selected":false},{"id":320000,"level":2,"name":"江苏","pid":0,"selected":false},{"id":330000,"level":2,"name":"浙江","pid":0,"selected":false},{"id":340000,"level":2,"name":"安徽","pid":0,"selected":false},{"id":350000,"level":2,"name":"福建","pid":0,"selected":false},{"id":360000,"level":2,"name":"江西","pid":0,"selected":false},{"id":370000,"level":2,"name":"山东","pid":0,"selected":false},{"id":410000,"level":2,"name":"河南","pid":0,"selected":false},{"id":420000,"level":2,"name":"湖北","pid":0,"selected":false},{"id":430000,"level":2,"name":"湖南","pid":0,"selected":false},{"id":440000,"level":2,"name":"广东","pid":0,"selected":false},{"id":450000,"level":2,"name":"广西","pid":0,"selected":false},{"id":460000,"level":2,"name":"海南","pid":0,"selected":false},{"id":500000,"level":2,"name":"重庆","pid":0,"selected":false},{"id":510000,"level":2,"name":"四川","pid":0,"selected":false},{"id":520000,"level":2,"name":"贵州","pid":0,"selected":false},{"id":530000,"level":2,"name":"云南","pid":0,"selected":false},{"id":540000,"level":2,"name":"西藏","pid":0,"selected":false},{"id":610000,"level":2,"name":"陕西","pid":0,"selected":false},{"id":620000,"level":2,"name":"甘肃","pid":0,"selected":false},{"id":630000,"level":2,"name":"青海","pid":0,"selected":false},{"id":640000,"level":2,"name":"宁夏","pid":0,"selected":false},{"id":650000,"level":2,"name":"新疆","pid":0,"selected":false},{"id":460300,"level":3,"name":"三沙","pid":460000,"selected":false},{"id":469001,"level":3,"name":"五指山","pid":460000,"selected":false},{"id":469002,"level":3,"name":"琼海","pid":460000,"selected":false},{"id":469003,"level":3,"name":"儋州","pid":460000,"selected":false},{"id":469005,"level":3,"name":"文昌","pid":460000,"selected":false},{"id":469006,"level":3,"name":"万宁","pid":460000,"selected":false},{"id":469007,"level":3,"name":"东方","pid":460000,"selected":false},{"id":469021,"level":3,"name":"定安","pid":460000,"selected":false},{"id":469022,"level":3,"name":"屯昌","pid":460000,"selected":false},{"id":469023,"level":3,"name":"澄迈","pid":460000,"selected":false},{"id":469024,"level":3,"name":"临高","pid":460000,"selected":false},{"id":469025,"level":3,"name":"白沙","pid":460000,"selected":false},{"id":469026,"level":3,"name":"昌江","pid":460000,"selected":false},{"id":469027,"level":3,"name":"乐东","pid":460000,"selected":false},{"id":469028,"level":3,"name":"陵水","pid":460000,"selected":false},{"id":469029,"level":3,"name":"保亭","pid":460000,"selected":false},{"id":469030,"level":3,"name":"琼中","pid":460000,"selected":false}]
     */

    public List<AllLocationsMode> data;

    /**
     * Relies on the list's own toString, so each element prints however AllLocationsMode formats
     * itself. A null list prints as {data=null}, and an empty java.util list prints as {data=[]}.
     */
    @Override
    public String toString() {
        return "{" +
                "data=" + data +
                '}';
    }
}
