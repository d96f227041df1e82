-- Demo data: 4 elements over time steps 1 to 4. Gamma misses step 3, Delta has only its static value.
CREATE TABLE variables(code INT PRIMARY KEY, name VARCHAR(40), dynamic BOOLEAN, visual_attribute VARCHAR(20));
CREATE TABLE element_values(element_id VARCHAR(40), time_step INT, code INT, data_value DOUBLE);

INSERT INTO variables VALUES
    (0, 'Position', TRUE, 'XAxis'),
    (1, 'Height', TRUE, 'YAxisTimePanel'),
    (2, 'Weight', TRUE, 'Size'),
    (3, 'Temperature', TRUE, 'Color'),
    (4, 'Capacity', FALSE, 'StrokeSize');

INSERT INTO element_values VALUES
    ('Alpha', 1, 0, 1), ('Alpha', 1, 1, 16), ('Alpha', 1, 2, 5), ('Alpha', 1, 3, 20),
    ('Alpha', 2, 0, 2), ('Alpha', 2, 1, 13), ('Alpha', 2, 2, 6), ('Alpha', 2, 3, 22),
    ('Alpha', 3, 0, 3), ('Alpha', 3, 1, 12), ('Alpha', 3, 2, 7), ('Alpha', 3, 3, 24),
    ('Alpha', 4, 0, 4), ('Alpha', 4, 1, 10), ('Alpha', 4, 2, 8), ('Alpha', 4, 3, 26),
    ('Alpha', NULL, 4, 100),
    ('Beta', 1, 0, 4), ('Beta', 1, 1, 12), ('Beta', 1, 2, 9), ('Beta', 1, 3, 30),
    ('Beta', 2, 0, 3), ('Beta', 2, 1, 17), ('Beta', 2, 2, 8), ('Beta', 2, 3, 28),
    ('Beta', 3, 0, 2), ('Beta', 3, 1, 16), ('Beta', 3, 2, 7), ('Beta', 3, 3, 26),
    ('Beta', 4, 0, 1), ('Beta', 4, 1, 18), ('Beta', 4, 2, 6), ('Beta', 4, 3, 24),
    ('Beta', NULL, 4, 200),
    ('Gamma', 1, 0, 2), ('Gamma', 1, 1, 20), ('Gamma', 1, 2, 3), ('Gamma', 1, 3, 21),
    ('Gamma', 2, 0, 5), ('Gamma', 2, 1, 11), ('Gamma', 2, 2, 4), ('Gamma', 2, 3, 27),
    ('Gamma', 4, 0, 6), ('Gamma', 4, 1, 8), ('Gamma', 4, 2, 5), ('Gamma', 4, 3, 29),
    ('Gamma', NULL, 4, 150),
    ('Delta', NULL, 4, 50);
