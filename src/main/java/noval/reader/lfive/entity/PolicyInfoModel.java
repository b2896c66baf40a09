package noval.reader.lfive.entity;

/**
 * The server's answer to api/getPolicyInfo: code 200 and the page's address relative to /m/.
 */
public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }

    @Override
    public String toString() {
        return "PolicyInfoModel{code=" + code + ", pageUrl=" + (obj == null ? null : obj.pageUrl) + "}";
    }
}
