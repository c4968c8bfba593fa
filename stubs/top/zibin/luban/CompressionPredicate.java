package top.zibin.luban;
// Stand-in for Luban: decides from its path whether an image is compressed or passed on as it is.

public interface CompressionPredicate {
    boolean apply(String path);
}
