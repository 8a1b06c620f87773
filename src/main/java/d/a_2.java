package d;

import com.lanveria.zxing.QrCodeProcess;

public class a_2 implements Runnable {
    QrCodeProcess p;

    public a_2(QrCodeProcess p) {
        this.p = p;
    }

    public void run() {
        p.c();
    }
}
