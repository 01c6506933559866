// Another name of androidx.appcompat's AppCompatActivity (stand-in).
package appcompat;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
