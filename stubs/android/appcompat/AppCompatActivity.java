// Another name of androidx.appcompat's AppCompatActivity (u.f_2).
package appcompat;

public class AppCompatActivity extends u.f_2 {
}
