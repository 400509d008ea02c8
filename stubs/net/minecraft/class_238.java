// Stand-in for Minecraft 1.21.3's Box: an axis-aligned box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
    }

    public class_238 method_1014(double d) {
        return new class_238(field_1323 - d, field_1322 - d, field_1321 - d, field_1320 + d, field_1325 + d, field_1324 + d);
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    /** Where the segment from start to end first enters this box, if it does. */
    public Optional<class_243> method_992(class_243 start, class_243 end) {
        double[] s = {start.field_1352, start.field_1351, start.field_1350}, e = {end.field_1352, end.field_1351, end.field_1350};
        double[] min = {field_1323, field_1322, field_1321}, max = {field_1320, field_1325, field_1324};
        double t0 = 0, t1 = 1;
        for (int i = 0; i < 3; i++) {
            double d = e[i] - s[i];
            if (Math.abs(d) < 1.0E-9) {
                if (s[i] < min[i] || s[i] > max[i]) return Optional.empty();
                continue;
            }
            double a = (min[i] - s[i]) / d, b = (max[i] - s[i]) / d;
            t0 = Math.max(t0, Math.min(a, b));
            t1 = Math.min(t1, Math.max(a, b));
        }
        return t0 > t1 ? Optional.empty() : Optional.of(start.method_1019(end.method_1020(start).method_1021(t0)));
    }
}
